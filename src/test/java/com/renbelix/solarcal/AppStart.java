/*
 * Drives one launch the way a launcher would and reports what appears. The launch intent goes
 * through Robolectric's activity controller and the main looper is drained. The view tree is then
 * walked for texts, and the decor view is drawn into a bitmap. NATIVE graphics mode and the fixed
 * size qualifier give the window real pixels and a definite size.
 */
package com.renbelix.solarcal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start on its host: opens the launcher activity as a phone's launcher does, prints the
 * texts of its screen and saves a picture of its window as target/main-screen.png. It is run by
 * the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Passing the launcher intent gives the activity the same intent a launcher sends; its
        // component name is printed below.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, launch).setup().get();
        // Runs the work posted during start, so the texts and the picture show the settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Started " + launch.getComponent().getClassName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG ignores the quality value. The target directory must exist, or the stream
            // constructor throws.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void print(View view) {
        // Depth first: a TextView with text is printed and not descended into, and buttons print
        // too, being TextView subclasses. Empty texts and other leaves are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
