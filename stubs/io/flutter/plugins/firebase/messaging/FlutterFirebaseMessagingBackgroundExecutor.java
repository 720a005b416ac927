// Stand-in for the Firebase Messaging Flutter plugin's background executor: no Dart isolate runs
// here, so the message is kept instead of handed to one.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundExecutor {

    public Intent intent;

    public void K(Intent intent, CountDownLatch latch) {
        this.intent = intent;
        latch.countDown();
    }
}
