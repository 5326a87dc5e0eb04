/*
 * Answers a Flutter method channel with this app's own version code and name, read from the
 * package manager. When the activity is created, plugins are registered first and then a handler
 * is attached for the channel. The handler replies with a map on success, an error when the lookup
 * fails, or not-implemented.
 */
package cn.mibeto.life;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends FlutterActivity {
  /**
   * The Dart side must open a channel with exactly this name, or its calls never reach the
   * handler.
   */
  private static final String CHANNEL = "life.mibeto.cn/custom";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GeneratedPluginRegistrant.registerWith(this);
    new MethodChannel(getFlutterView(), CHANNEL).setMethodCallHandler(
      new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result
                    result) {
              // Only "getVersion" is served; any other method name is answered as not implemented.
              if(methodCall.method.equals("getVersion")) {
                Map info = getVersion();
                if(info != null) {
                  result.success(info);
                } else {
                  // A null map covers a missing package manager, missing package info, or any
                  // exception thrown during lookup.
                  result.error("UNAVAILABLE", "VersionCode not available.", null);
                }
              } else {
                result.notImplemented();
              }
            }
          }
    );
  }

  /**
   * Puts the integer versionCode under "code" and versionName under "name", returning null instead
   * of throwing.
   */
  private Map<String, Object> getVersion() {
    try {
      PackageManager pm = getPackageManager();
      if(pm == null) {
        return null;
      }
      PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
      if(pi == null) {
        return null;
      }
      Map<String, Object> info = new HashMap<String, Object>();
      info.put("code", pi.versionCode);
      info.put("name", pi.versionName);
      return info;
    } catch (Exception ex) {
      return null;
    }
  }

  private String getMetaDataString(Context context, String key) {
    try {
      PackageManager pm = getPackageManager();
      if(pm == null) {
        return null;
      }
      ApplicationInfo ai = pm.getApplicationInfo(getPackageName(), PackageManager
              .GET_META_DATA);
      if(ai == null) {
        return null;
      }

      // String.valueOf turns a missing key into the text "null", whereas a bundle with no
      // meta-data yields a real null.
      return ai.metaData != null ? String.valueOf(ai.metaData.get(key)) : null;
    } catch (Exception e) {
      return e.getMessage();
    }
  }
}
