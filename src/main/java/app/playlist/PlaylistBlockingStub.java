/*
 * getPlaylist casts to Playlist whatever Yj.p_2.h returns for the request and the shared
 * getPlaylist method; a rebuilds a PlaylistBlockingStub from a channel and options.
 */
package app.playlist;

public final class PlaylistBlockingStub extends Yj.b_2 {
    @Override
    public final Yj.e_2 a(Sj.j_2 channel, Sj.i_2 callOptions) {
        return new PlaylistBlockingStub(channel, callOptions);
    }

    public PlaylistBlockingStub(Sj.j_2 channel, Sj.i_2 callOptions) {
        super(channel, callOptions);
    }

    public Playlist getPlaylist(PlaylistRequest playlistRequest) {
        return (Playlist) Yj.p_2.h(c(), BaseExchangeTokenUseCase.getPlaylistMethod(), b(), playlistRequest);
    }
}
