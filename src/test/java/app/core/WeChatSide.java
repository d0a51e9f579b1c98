/*
 * Stands in for WeChat in sign-in tests. install registers a package under WeChat's name, signed
 * with the certificate in CERT. answer builds a SendAuth response and sends it with the SDK's
 * MMessageActV2 from a context that reports WeChat's package. It then takes the activity intent
 * that the send started from the shadow application and builds WXEntryActivity from it, so the
 * app's callback handles a payload produced by the SDK itself. signIn calls answer and waits until
 * the session has a user name.
 */
package app.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.hx.question.xgw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * WeChat's part of a sign-in (WeChat is not on this machine): its package on the device, and its
 * answer to the app's sign-in request, delivered to the app's callback WXEntryActivity the way
 * WeChat sends it (the SDK's own message channel, from WeChat's package).
 */
final class WeChatSide {
    /**
     * This is the package name the SDK looks for, and answer also reports it as the sender's
     * package.
     */
    static final String PACKAGE = "com.tencent.mm";
    /** The certificate the WeChat SDK checks WeChat's package against (public, from the SDK). */
    private static final String CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private WeChatSide() {
    }

    /** WeChat on the device: its package, signed with WeChat's certificate. */
    static void install() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = PACKAGE;
        wechat.signatures = new Signature[]{new Signature(CERT)};
        // The shadow package manager makes this package visible to PackageManager queries for the
        // rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer (errCode, and the code of a granted sign-in) to the app's last request. */
    static WXEntryActivity answer(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The next started activity is taken to be the app's sign-in request. Its extras are
        // parsed as a SendAuth.Req, so the response carries the same state; if no request was
        // started, state is empty. This call also consumes that intent, so the later call returns
        // the one that send starts.
        Intent request = shadowOf(app).getNextStartedActivity();
        resp.state = request == null ? "" : new SendAuth.Req(request.getExtras()).state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // Marks the arguments as a message; the same token value is put on the delivered intent
        // below under WX_TOKEN_KEY.
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The wrapper overrides only getPackageName, so the message is stamped as coming from
        // WeChat's package while the activity is still started through the test application.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }
        }, args);
        Intent delivered = shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Only create() runs, so the response is handled in onCreate; the activity is neither
        // started nor resumed.
        return Robolectric.buildActivity(WXEntryActivity.class, delivered).create().get();
    }

    /** A user who signs in through the app: WeChat's granted answer, then the app's login and user info. */
    static void signIn(String code) throws InterruptedException {
        answer(BaseResp.ErrCode.ERR_OK, code);
        // Polls up to 500 times, sleeping 10 ms and idling the main looper each time, so it waits
        // at least about 5 seconds. It stops early once the session's user name is non-empty. On
        // timeout it returns without failing, and the caller's checks decide the outcome.
        for (int i = 0; i < 500 && AppSettings.getSessionInfo().userName.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
