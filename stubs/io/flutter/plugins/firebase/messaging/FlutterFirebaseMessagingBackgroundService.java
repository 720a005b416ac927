// Stand-in for the Firebase Messaging Flutter plugin's background service.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {

    public static FlutterFirebaseMessagingBackgroundExecutor v = new FlutterFirebaseMessagingBackgroundExecutor();
}
