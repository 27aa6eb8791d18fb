/*
 * Loads each designer layout into a blank activity and checks positions set by its designer script
 * on Robolectric's 320 by 470 screen. load builds a new activity with an absolute layout root on
 * every call, so the previous layout's views are gone. view wraps a found view so its frame can be
 * read.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LayoutsTest extends TestApp {
    private Activity activity;

    private void load(String name) throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsoluteLayout root = new AbsoluteLayout(activity);
        activity.setContentView(root);
        ActivityWrapper aw = new ActivityWrapper();
        aw.setObject(root);
        // A fresh BA bound to the new activity, with no parent process BA, is given to each load.
        aw.LoadLayout(name, new BA(activity, null, null, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.test"));
    }

    private ConcreteViewWrapper view(int id) {
        // findViewById searches only the current activity, so the ids must belong to the layout
        // loaded last.
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), activity.findViewById(id));
    }

    @Test
    public void eachLayoutLoadsAndItsScriptPlacesItsViews() throws Exception {
        load("main");
        // The banner's bottom sits at 470, the screen's bottom edge.
        assertEquals(470, view(R.id.pbanner).getTop() + view(R.id.pbanner).getHeight());
        load("cell1");
        // ivstick3 is centered horizontally in pstickers, with each half rounded down by integer
        // division.
        assertEquals(view(R.id.pstickers).getWidth() / 2 - view(R.id.ivstick3).getWidth() / 2, view(R.id.ivstick3).getLeft());
        load("cell2");
        assertEquals(view(R.id.ivstickad1).getTop() + view(R.id.ivstickad1).getHeight(), view(R.id.lbad1).getTop());
        load("cell_dia");
        assertEquals(view(R.id.ivfigdia).getHeight(), view(R.id.ivfigdia).getWidth());
        // ivfigdia is square, and its height is 75% of its panel's height, truncated to an int.
        assertEquals((int) (view(R.id.pnlfigdia).getHeight() * 0.75), view(R.id.ivfigdia).getHeight());
        load("cell_premium2");
        assertEquals(320, view(R.id.psepara).getWidth());
        load("layadmob80");
        assertEquals(82, view(R.id.pnladmob).getHeight());
        load("layadmob140");
        assertEquals(140, view(R.id.pnladmob).getHeight());
        load("layadmob250");
        assertEquals(250, view(R.id.padmob).getHeight());
        load("laysepara");
        assertEquals(75, view(R.id.ivsepara).getLeft());
        load("laysticker2");
        // pbanner2 starts 83 pixels above the bottom, and the footer panel ends exactly where it
        // starts.
        assertEquals(470 - 83, view(R.id.pbanner2).getTop());
        assertEquals(view(R.id.pbanner2).getTop(), view(R.id.pnlrodape).getTop() + view(R.id.pnlrodape).getHeight());
        load("load");
        assertEquals(96, view(R.id.b4aloadingindicator1).getHeight());
        // The last two layouts are only loaded, so the test passes for them as long as they load
        // without throwing.
        load("leftmenu");
        load("searchtemplate");
    }
}
