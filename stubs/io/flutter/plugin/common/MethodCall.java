// Stand-in for the Flutter engine's MethodCall: the method name that Dart calls.
package io.flutter.plugin.common;

public class MethodCall {
  public final String method;

  /**
   * Takes only a name, unlike Flutter's, which also carries arguments.
   */
  public MethodCall(String method) {
    this.method = method;
  }
}
