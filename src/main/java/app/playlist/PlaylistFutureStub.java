/*
 * getPlaylistFuture returns the ListenableFuture that Yj.p_2.k produces for the request, on a call
 * built from c().i, the shared getPlaylist method and b(); a rebuilds this stub type.
 */
package app.playlist;

import com.google.common.util.concurrent.ListenableFuture;

public final class PlaylistFutureStub extends Yj.c_2 {
    @Override
    public final Yj.e_2 a(Sj.j_2 channel, Sj.i_2 callOptions) {
        return new PlaylistFutureStub(channel, callOptions);
    }

    public PlaylistFutureStub(Sj.j_2 channel, Sj.i_2 callOptions) {
        super(channel, callOptions);
    }

    public ListenableFuture<Playlist> getPlaylistFuture(PlaylistRequest playlistRequest) {
        return Yj.p_2.k(c().i(BaseExchangeTokenUseCase.getPlaylistMethod(), b()), playlistRequest);
    }
}
