// Host stand-in: plays the device's part under Robolectric. It starts the activities the app asks
// for, hands results back, destroys finished ones and runs the main looper. Test class path only.
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

public final class Host {
    private static BackendServer backend;
    private static final List<Started> stack = new ArrayList<>();

    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent intent;
        final int requestCode;

        Started(ActivityController<? extends Activity> controller, Activity caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /**
     * The backend stand-in at the app's server setting, started once.
     */
    public static BackendServer backend() throws IOException {
        if (backend == null) backend = new BackendServer(Constant.PROXY_SERVER_URL);
        return backend;
    }

    /**
     * Starts the activity that a tap on the launcher icon starts.
     */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity launch(Intent intent) {
        return start(intent, null, -1);
    }

    /**
     * Steps until done holds; fails after ten seconds.
     */
    public static void until(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            step();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        step();
    }

    public static void step() {
        shadowOf(Looper.getMainLooper()).idle();
        Object instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        ShadowActivity.IntentForResult next;
        while ((next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            start(next.intent, top(), next.requestCode);
        }
        for (Started started : new ArrayList<>(stack)) {
            Activity activity = started.controller.get();
            if (!activity.isFinishing()) continue;
            stack.remove(started);
            started.controller.pause().stop().destroy();
            // The caller receives the result only after the finished activity is destroyed and is
            // not resumed by it, unlike a device, where the result arrives as the caller comes
            // back to the front.
            if (started.requestCode >= 0 && started.caller != null && !started.caller.isFinishing()) {
                ShadowActivity finished = shadowOf(activity);
                shadowOf(started.caller).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).controller.get().isFinishing()) return stack.get(i).controller.get();
        }
        return null;
    }

    /**
     * Forgets the activities and what ARouter and Glide keep in static fields.
     */
    public static void reset() {
        stack.clear();
        LogisticsCenter.suspend();
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Glide.tearDown();
    }

    private static Activity start(Intent intent, Activity caller, int requestCode) {
        // An implicit intent has no component, so it fails here; a device would resolve it through
        // intent filters.
        Class<? extends Activity> type = ReflectionHelpers.loadClass(Host.class.getClassLoader(), intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // The caller stays resumed here; on a device it would be paused and stopped while the new
        // activity covers it.
        stack.add(new Started(controller, caller, intent, requestCode));
        return controller.get();
    }
}
