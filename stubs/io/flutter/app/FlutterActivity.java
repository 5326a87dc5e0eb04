// Stand-in for the Flutter engine's activity: no engine; its view holds the channels by name.
package io.flutter.app;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

public class FlutterActivity extends android.app.Activity {
  private final Map<String, MethodChannel> view = new java.util.HashMap<>();

  /**
   * Returns a plain name-to-channel map here, whereas Flutter's returns a FlutterView.
   */
  public Map<String, MethodChannel> getFlutterView() {
    return view;
  }
}
