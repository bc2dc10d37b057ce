/*
 * Runnable that builds one publish configuration, then passes the screen publisher, that
 * configuration and a new PublishCallback to the session's a method; the result arrives in
 * PublishCallback.
 */
package info.emm.weiyicloud.control;

class PublishTask implements Runnable {
    final MeetingMediaManager owner;

    PublishTask(MeetingMediaManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //配置视频参数
        d.a.v h264 = new d.a.v(new d.a.u(d.a.k.H264, d.a.j.BASELINE), 2000);
        d.a.v h265 = new d.a.v(d.a.k.H265);
        d.a.v vp8 = new d.a.v(new d.a.u(d.a.k.VP8));
        d.a.v vp9 = new d.a.v(d.a.k.VP9);

        d.a.c_2 audio = new d.a.c_2(
                d.a.i.OPUS);

        d.a.c_2 pcmu = new d.a.c_2(
                d.a.i.PCMU);

        d.a.c_2 aac = new d.a.c_2(
                d.a.i.AAC);

        // Chains the H264 baseline, VP8, OPUS, PCMU and AAC entries into one configuration, in
        // this order.
        d.b.k config = d.b.k.a()
                .a(h264)
                .a(vp8)
                .a(audio)
                .a(pcmu)
                .a(aac)
                .a();

        SessionHolder.getSession().a(MeetingMediaManager.getInstance().getScreenPublisher()
                , config , new PublishCallback(this));
    }
}
