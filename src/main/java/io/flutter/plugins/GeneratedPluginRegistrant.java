/*
 * Gives the activity a plugin-registration entry point whose empty body changes no state.
 */
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

/** Written by Flutter's build from the app's plugins: there are none. */
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterActivity registry) {}
}
