/*
 * Hands a PlaylistRequest and an I_2 observer to Yj.p_2.d, with a call built from the shared
 * getPlaylist method; a rebuilds this stub type.
 */
package app.playlist;

import Yj.I_2;

public final class PlaylistAsyncStub extends Yj.a_2 {
    @Override
    public final Yj.e_2 a(Sj.j_2 channel, Sj.i_2 callOptions) {
        return new PlaylistAsyncStub(channel, callOptions);
    }

    public PlaylistAsyncStub(Sj.j_2 channel, Sj.i_2 callOptions) {
        super(channel, callOptions);
    }

    public void getPlaylist(PlaylistRequest playlistRequest, I_2 observer) {
        Yj.p_2.d(c().i(BaseExchangeTokenUseCase.getPlaylistMethod(), b()), playlistRequest, observer);
    }
}
