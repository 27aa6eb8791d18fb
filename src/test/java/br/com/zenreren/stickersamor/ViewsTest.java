/*
 * Exercises the app's grid and shadow views and its utils and xuiviewsutils helpers on Robolectric
 * views, checking computed positions, sizes, mask pixels, drawables and raised events. The helpers
 * below build a parent panel of known size, add a view to it and return a wrapper, and make a
 * bitmap whose left half is transparent and right half blue. Pixel checks can then tell where a
 * mask or image lands. Each module call gets a fresh ba(), and the grid reports a click by calling
 * _grid_itemclick on the Target object it was given.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example3.customlistview;

import org.junit.Test;

public class ViewsTest extends TestApp {
    /**
     * The event receiver handed to the grid. The grid reaches _grid_itemclick by its name, so that
     * name and its two parameters must stay as they are.
     */
    public static class Target {
        Object clickedTag;
        Object clickedValue;

        public String _grid_itemclick(Object tag, Object value) {
            clickedTag = tag;
            clickedValue = value;
            return "";
        }
    }

    /**
     * The AbsoluteLayout params give the panel a known width and height before any layout pass;
     * the grid test's 320 wide panel is what yields two 160 wide columns.
     */
    static PanelWrapper panel(int width, int height) {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba(), "");
        p.getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, 0, 0));
        return p;
    }

    /**
     * Adds v to parent at the given bounds, then wraps that same view so the test can read left,
     * top, width and height back through the B4A wrapper API.
     */
    static ConcreteViewWrapper add(PanelWrapper parent, View v, int left, int top, int width, int height) {
        parent.AddView(v, left, top, width, height);
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
    }

    /**
     * createBitmap starts all pixels at 0 (fully transparent), so only columns from size/2 on turn
     * opaque blue; size 16 colours columns 8 to 15.
     */
    static Bitmap halfOpaque(int size) {
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = size / 2; x < size; x++) {
            for (int y = 0; y < size; y++) {
                b.setPixel(x, y, Color.BLUE);
            }
        }
        return b;
    }

    @Test
    public void gridPlacesItemsInRowsAndRaisesItemClick() throws Exception {
        Target target = new Target();
        grid g = new grid();
        g._initialize(ba(), target, panel(320, 470), 2, 20, 12, Color.BLACK, Color.WHITE, 5, false);
        CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
        icon.setObject(halfOpaque(16));
        g._additem(7, "a", "", icon);
        g._additem(8, "b", "second", icon);
        g._additem(9, "c", "", icon);
        PanelWrapper content = g._scrollview.getPanel();
        ViewGroup items = (ViewGroup) content.getObject();
        assertEquals(3, items.getChildCount());
        ConcreteViewWrapper second = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), items.getChildAt(1));
        ConcreteViewWrapper third = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), items.getChildAt(2));
        // Cells are 160 wide (320 / 2) and, as the third item's top shows, 160 tall. Item i sits
        // at column i % 2 and row i / 2, so the second is at (160, 0) and the third at (0, 160).
        assertEquals(160, second.getLeft());
        assertEquals(0, second.getTop());
        assertEquals(0, third.getLeft());
        assertEquals(160, third.getTop());
        // The content is two full rows tall, 2 x 160 = 320, with nothing added below.
        assertEquals(320, content.getHeight());
        ViewGroup cell = (ViewGroup) items.getChildAt(1);
        // A cell holds, in this order, a label joining the title and the second text with a
        // newline, a view with a bitmap background, and an ImageView.
        assertEquals(3, cell.getChildCount());
        assertEquals("b\nsecond", ((TextView) cell.getChildAt(0)).getText().toString());
        assertTrue(cell.getChildAt(1).getBackground() instanceof BitmapDrawable);
        assertTrue(cell.getChildAt(2) instanceof ImageView);
        // Clicking a cell passes its value, 8 for the second _additem, as both the tag and the
        // value arguments.
        items.getChildAt(1).performClick();
        assertEquals(8, target.clickedTag);
        assertEquals(8, target.clickedValue);
    }

    @Test
    public void shadowSitsAtTheAngleForEachQuarter() throws Exception {
        PanelWrapper parent = panel(300, 300);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba(), "");
        ConcreteViewWrapper view = add(parent, label.getObject(), 100, 100, 50, 40);
        shadow sh = new shadow();
        sh._initialize(ba());
        // The label sits at (100, 100), and with offset 10 its shadow panel lands at (100, 110),
        // straight below. The label ends up as child 1, so it draws above the shadow at index 0.
        sh._setupcolorview(parent, view, Color.BLACK, 0, 10, 0);
        assertEquals(100, sh._p.getLeft());
        assertEquals(110, sh._p.getTop());
        assertEquals(label.getObject(), ((ViewGroup) parent.getObject()).getChildAt(1));
        // Each row holds an angle, the expected left and the expected top. They follow left = 100
        // - 10 sin(angle) and top = 100 + 10 cos(angle), rounded: at 45 degrees, 100 - 7.07 gives
        // 93 and 100 + 7.07 gives 107, and 90 degrees moves it to (90, 100).
        int[][] expected = {{45, 93, 107}, {90, 90, 100}, {135, 93, 93}, {180, 100, 90}, {225, 107, 93}, {270, 110, 100}, {315, 107, 107}};
        for (int[] e : expected) {
            sh._setangle(e[0]);
            assertEquals("left at " + e[0], e[1], sh._p.getLeft());
            assertEquals("top at " + e[0], e[2], sh._p.getTop());
        }
        // After this call the shadow panel has no parent left.
        sh._placeoncircle(-400);
        assertNull(sh._p.getObject().getParent());
        // One rotation call turns both the label and its shadow panel.
        sh._setrotation(30);
        assertEquals(30f, label.getObject().getRotation(), 0);
        assertEquals(30f, sh._p.getObject().getRotation(), 0);
    }

    @Test
    public void shapedShadowFollowsTheViewAndButtonsShrink() throws Exception {
        PanelWrapper parent = panel(300, 300);
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(ba(), "");
        iv.setGravity(android.view.Gravity.FILL);
        iv.setBitmap(halfOpaque(20));
        shadow sh = new shadow();
        sh._initialize(ba());
        // The shadow's background is a mask built from the view's bitmap. Where the image is
        // transparent the mask stays 0, as at (2, 10). Where it is opaque the mask takes the
        // gradient colour, as at (15, 10), which is red.
        sh._setupgradientview(parent, add(parent, iv.getObject(), 10, 10, 20, 20), new int[] {Color.RED, Color.RED}, "TOP_BOTTOM", 0, 5, -1);
        Bitmap mask = ((BitmapDrawable) sh._p.getBackground()).getBitmap();
        assertEquals(0, mask.getPixel(2, 10));
        assertEquals(Color.RED, mask.getPixel(15, 10));
        shadow buttonShadow = new shadow();
        buttonShadow._initialize(ba());
        // For a Button the shadow is smaller than the view even with zero offsets: the 100 x 48
        // button at top 50 gets a shadow 92 wide whose top is 56.
        buttonShadow._setupcolorview(parent, add(parent, new Button(app()), 50, 50, 100, 48), Color.BLACK, 0, 0, 0);
        assertEquals(92, buttonShadow._p.getWidth());
        assertEquals(56, buttonShadow._p.getTop());
    }

    @Test
    public void viewUtilities() throws Exception {
        PanelWrapper parent = panel(400, 400);
        ConcreteViewWrapper target = add(parent, new View(app()), 100, 100, 200, 100);
        ConcreteViewWrapper v = add(parent, new View(app()), 0, 0, 50, 20);
        // Centring the 50 x 20 view on the 200 x 100 target at (100, 100) gives left = 100 + (200
        // - 50) / 2 = 175 and top = 100 + (100 - 20) / 2 = 140.
        utils._centerhorizontally(ba(), v, target);
        utils._centervertically(ba(), v, target);
        assertEquals(175, v.getLeft());
        assertEquals(140, v.getTop());
        // Decimals are cut off (12.7 gives 12), and negative or non-numeric text gives 0.
        assertEquals(12, utils._parseintorzero(ba(), "12.7"));
        assertEquals(0, utils._parseintorzero(ba(), "-3"));
        assertEquals(0, utils._parseintorzero(ba(), "abc"));
        // Returns the text between the start marker and the end marker that follows it, or an
        // empty string when either is missing. Matching quote marks work because the end marker is
        // looked for after the start one.
        assertEquals("x", utils._substringbetween(ba(), "<b>x</b>", "<b>", "</b>"));
        assertEquals("y", utils._substringbetween(ba(), "a<b>y</b>", "<b>", "</b>"));
        assertEquals("", utils._substringbetween(ba(), "a<b>y", "<b>", "</b>"));
        assertEquals("", utils._substringbetween(ba(), "plain", "<b>", "</b>"));
        assertEquals("q", utils._substringbetween(ba(), "say 'q' now", "'", "'"));
        ActivityWrapper activity = new ActivityWrapper();
        activity.setObject(new AbsoluteLayout(app()));
        // Robolectric's default screen is portrait, which is also why the panels here match its
        // 320 x 470 size.
        assertTrue(utils._isportrait(ba(), activity));
        parent.setColor(Color.WHITE);
        // The panel's plain colour is replaced by a StateListDrawable whose pressed state shows
        // more than a bare ColorDrawable.
        utils._setlistselectorbackground(ba(), parent);
        StateListDrawable selector = (StateListDrawable) parent.getBackground();
        selector.setState(new int[] {android.R.attr.state_pressed});
        assertTrue(selector.getCurrent() != null && !(selector.getCurrent() instanceof ColorDrawable));
    }

    @Test
    public void xuiUtilities() throws Exception {
        customlistview clv = new customlistview();
        clv._initialize(ba(), null, "clv");
        clv._designercreateview(panel(320, 300).getObject(), null, null);
        // On an empty list no filler is added, so the size stays 0.
        xuiviewsutils._addfillerpanel(ba(), clv, Color.RED);
        assertEquals(0, clv._getsize());
        B4XViewWrapper item = B4XViewWrapper.XUI.CreatePanel(ba(), "");
        item.SetLayoutAnimated(0, 0, 0, 320, 100);
        clv._add(item, "");
        // With one 100 tall item in a 300 tall list, the filler starts at 102 and is 197 tall, so
        // the content totals 102 + 197 = 299, one less than the list height.
        xuiviewsutils._addfillerpanel(ba(), clv, Color.RED);
        customlistview._clvitem filler = clv._getrawlistitem(1);
        assertEquals(102, filler.Offset);
        assertEquals(197, filler.Panel.getHeight());
        assertEquals(299, clv._sv.getScrollViewContentHeight());
        // The created view has a 100 wide base panel with the inner ImageView as its child.
        b4ximageview miv = xuiviewsutils._b4ximageview_createview(ba());
        assertEquals(100, miv._mbase.getWidth());
        assertEquals(miv._mbase.getObject(), miv._iv.getObject().getParent());
        B4XViewWrapper empty = xuiviewsutils._createemptylabel(ba());
        // A number is accepted and shown as text: 5 becomes "5".
        xuiviewsutils._settextvalue(ba(), empty, 5);
        assertEquals("5", ((TextView) empty.getObject()).getText().toString());
        B4XViewWrapper image = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), new ImageView(app()));
        B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
        bmp.setObject(halfOpaque(4));
        // The bitmap object itself becomes the ImageView's drawable, and the scale type switches
        // to FIT_XY.
        xuiviewsutils._setimagebitmap(ba(), image, bmp);
        assertEquals(bmp.getObject(), ((BitmapDrawable) ((ImageView) image.getObject()).getDrawable()).getBitmap());
        assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) image.getObject()).getScaleType());
        // This call is only checked not to throw.
        xuiviewsutils._performhapticfeedback(ba(), image);
    }
}
