/*
 * A Runnable that carries a subscription, a request and a callback. When run, it calls
 * subscription.a(request, callback). MeetingManager.subscribeTrack hands it to BackgroundExecutor.
 */
package info.emm.weiyicloud.control;

class SubscribeTask implements Runnable {

    final MeetingManager manager;
    final d.b.q subscription;
    final d.b.q.b_2 request;
    final d.a.a_2 callback;

    SubscribeTask(MeetingManager manager, d.b.q subscription, d.b.q.b_2 request, d.a.a_2 callback) {
        this.manager = manager;
        this.subscription = subscription;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        subscription.a(request, callback);
    }
}
