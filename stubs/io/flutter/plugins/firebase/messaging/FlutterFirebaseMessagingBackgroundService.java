// Stand-in for the Firebase Messaging Flutter plugin's background service.
package io.flutter.plugins.firebase.messaging;

/** Handles messages that arrive while the app is in the background. */
public class FlutterFirebaseMessagingBackgroundService {

    public static FlutterFirebaseMessagingBackgroundExecutor v = new FlutterFirebaseMessagingBackgroundExecutor();
}
