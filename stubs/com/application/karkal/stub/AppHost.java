// Stand-in for the Android system that hosts the app here: starts the backend stand-in, then the app's
// launcher under Robolectric as a device would, and prints the screen that shows after the splash.
package com.application.karkal.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.application.karkal.Constants;
import com.google.firebase.provider.FirebaseInitProvider;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            Activity screen = launch(backend);
            System.out.println("Showing " + screen.getClass().getSimpleName() + ":");
            print(screen.getWindow().getDecorView(), "  ");
        } finally {
            backend.stop();
        }
    }

    /** Does the system's part: points the app at the backend and creates the manifest's content provider. */
    public static void boot(Backend backend) {
        Constants.INSTANCE.setBASE_URL(backend.baseUrl());
        Constants.INSTANCE.setQR_URL(backend.baseUrl() + "public/qr/");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.application.karkal.firebaseinitprovider");
    }

    /** Starts the launcher activity from the package manager's launch intent and returns the screen it hands on to. */
    public static Activity launch(Backend backend) throws Exception {
        boot(backend);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    /** Creates, starts and resumes the activity that an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
