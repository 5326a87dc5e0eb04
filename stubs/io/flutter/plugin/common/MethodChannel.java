// Stand-in for the Flutter engine's MethodChannel: set on the view by name; Dart calls its handler.
package io.flutter.plugin.common;

public class MethodChannel {
  public MethodCallHandler handler;

  /**
   * Puts itself into the map when it is built, unlike Flutter's, which registers through a
   * BinaryMessenger.
   */
  public MethodChannel(java.util.Map<String, MethodChannel> view, String name) {
    view.put(name, this);
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    this.handler = handler;
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }

  public interface Result {
    void success(Object result);
    void error(String code, String message, Object details);
    void notImplemented();
  }
}
