package com.torremex.weking.baselibrary.tools;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * RxJava事件总线：发送和订阅String事件(例如网络变化"net_change")
 */
public class DataEvent {
    /**
     * Serialized so events may be sent from any thread; subscribers get them on the sender's
     * thread, and only events sent after they subscribed.
     */
    private static final Subject<String, String> bus = new SerializedSubject<>(PublishSubject.<String>create());

    public static Subscription subscriptionJub(Action1<String> action) {
        return bus.subscribe(action);
    }

    public static void sendEventJub(String event) {
        bus.onNext(event);
    }

    public static void unSubscrble(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
