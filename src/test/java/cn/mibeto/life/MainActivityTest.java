/*
 * Runs MainActivity under Robolectric, looks up the channel it stored on the view under
 * "life.mibeto.cn/custom", and calls that channel's handler directly. The test itself is the
 * Result, so each reply lands in answer, and each test checks a version map, the notImplemented
 * marker or an error code.
 */
package cn.mibeto.life;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements MethodChannel.Result {
  /**
   * JUnit builds a new test instance for each test method, so every test gets a fresh activity and
   * a fresh answer.
   */
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  private Object answer;

  public void success(Object result) { answer = result; }
  /**
   * Only the code is kept, so the tests compare against the error code alone.
   */
  public void error(String code, String message, Object details) { answer = code; }
  public void notImplemented() { answer = "notImplemented"; }

  /** Calls the channel as Dart does. */
  private Object call(String method) {
    // This returns whatever the handler recorded before onMethodCall returned. A reply sent later
    // would leave the previous value, or null, in answer.
    activity.getFlutterView().get("life.mibeto.cn/custom").handler.onMethodCall(new MethodCall(method), this);
    return answer;
  }

  @Test
  public void getVersionAnswersVersion() {
    assertEquals(java.util.Map.of("code", 2, "name", "0.0.2"), call("getVersion"));
  }

  @Test
  public void unknownMethodIsNotImplemented() {
    assertEquals("notImplemented", call("other"));
  }

  @Test
  public void getVersionWithoutPackageIsUnavailable() {
    // With the app's package gone from the shadow package manager, getVersion is expected to reply
    // through error with the code UNAVAILABLE.
    Shadows.shadowOf(activity.getPackageManager()).removePackage("cn.mibeto.life");
    assertEquals("UNAVAILABLE", call("getVersion"));
  }
}
