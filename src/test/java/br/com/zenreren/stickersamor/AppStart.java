/*
 * Runs the app under Robolectric the way a device would. It builds main, takes the service intent
 * main queued, and creates and starts starter from it. It then lets the main looper run pending
 * work before printing the view tree and a few starter fields. Finally it draws the content view
 * into a bitmap and writes it to target/main-screen.png.
 */
package br.com.zenreren.stickersamor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** The README's start command: launches main as Android would and shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // Robolectric does not run started services by itself, so the intent main sent is taken
        // from the shadow and driven through create and onStartCommand with flags 0 and start id
        // 1.
        Robolectric.buildService(starter.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Runs the work that was posted to the main looper before any state is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.findViewById(android.R.id.content);
        print(root, "");
        System.out.println("Starter: " + starter._categorias.getSize() + " categories, device id " + starter._device_id
                + ", ads bought: " + starter._fl_v);
        // The bitmap size comes from the laid-out root; a zero width or height would make
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen saved as target/main-screen.png");
    }

    private static void print(View v, String indent) {
        // Only views with a positive id get a resource name; each line gives left,top and then
        // width x height in pixels.
        String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + name + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            // Recurses into each child with two more spaces, so nesting shows as indentation.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
