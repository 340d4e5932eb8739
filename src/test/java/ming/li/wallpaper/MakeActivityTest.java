/*
 * Tests MakeActivity, which lists the images saved in the "virtual" and "ear" made folders. It
 * covers the empty state, the edit mode with per-item checkboxes and select-all, deletion, and the
 * sub menu that starts each maker for a result. The images are written before an activity is built
 * or before a result arrives, and the list shown reflects them. tapIcon taps the add view's icon;
 * in edit mode that tap deletes the checked images, and otherwise the sub menu's buttons are
 * tapped after it.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import c.c.a.b;
import flc.ast.make.MakeActivity;
import flc.ast.make.MakeAddAnimView;
import flc.ast.make.MakeSubAnimView;
import flc.ast.make.love.EarActivity;
import flc.ast.make.virtual.VirtualBgActivity;

public class MakeActivityTest extends MakeTestBase {

    private static List<CheckBox> boxes(MakeActivity a) {
        // Idles briefly so that the list has rebound before its checkboxes are collected.
        idle(10);
        return find(a.mDataBinding.rvMake, CheckBox.class);
    }

    private static void tapIcon(MakeActivity a) {
        MakeAddAnimView add = a.mDataBinding.makeAddView;
        // Taps a quarter of the icon width past its offset, with the same value for x and y; for
        // example, offset 100 and width 80 give (120, 120).
        float at = add.offset + add.currentBitmap.getWidth() / 4f;
        tap(a, add, at, at);
    }

    @Test
    public void listsMadeImagesAndDeletesTheCheckedOnes() throws Exception {
        MakeActivity empty = Robolectric.buildActivity(MakeActivity.class).setup().get();
        // With no made images, rl2 is shown and the list area rl1 is hidden.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl2).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rl1).getVisibility());

        File virtual = image(new File(madeDir(empty, "virtual"), "1.png"), 0xff112233);
        File ear1 = image(new File(madeDir(empty, "ear"), "2.png"), 0xff445566);
        File ear2 = image(new File(madeDir(empty, "ear"), "3.png"), 0xff778899);
        // The files are written before this second activity starts, so it lists all three.
        MakeActivity a = Robolectric.buildActivity(MakeActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.rl2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl1).getVisibility());
        List<ImageView> shown = find(a.mDataBinding.rvMake, ImageView.class);
        waitFor(() -> shown.stream().allMatch(v -> b.modelOf(v) != null));
        // The virtual image comes first, while the two ear images may come in either order, so
        // they are compared as a set.
        assertEquals(virtual.getPath(), b.modelOf(shown.get(0)));
        assertEquals(new HashSet<>(Arrays.asList(ear1.getPath(), ear2.getPath())),
                new HashSet<>(Arrays.asList(b.modelOf(shown.get(1)), b.modelOf(shown.get(2)))));
        assertTrue(boxes(a).stream().allMatch(c -> c.getVisibility() == View.GONE));

        a.mDataBinding.btnEdit.performClick();
        assertEquals("取消", a.mDataBinding.btnEdit.getText().toString());
        assertEquals(View.VISIBLE, a.mDataBinding.rbAllSel.getVisibility());
        assertTrue(boxes(a).stream().allMatch(c -> c.getVisibility() == View.VISIBLE && !c.isChecked()));
        a.mDataBinding.btnEdit.performClick();
        assertEquals("编辑", a.mDataBinding.btnEdit.getText().toString());
        assertTrue(boxes(a).stream().allMatch(c -> c.getVisibility() == View.GONE));

        a.mDataBinding.btnEdit.performClick();
        a.mDataBinding.rbAllSel.performClick();
        List<CheckBox> boxes = boxes(a);
        assertTrue(boxes.stream().allMatch(c -> c.getVisibility() == View.VISIBLE && c.isChecked()));
        // Unchecking item 0 keeps the virtual image, so only the two ear files are deleted.
        boxes.get(0).performClick();
        idle(1000);
        tapIcon(a);
        assertTrue(virtual.exists());
        assertFalse(ear1.exists() || ear2.exists());
        assertEquals(1, a.adapter.getData().size());
        assertEquals(virtual.getPath(), a.adapter.getData().get(0).path);
        assertEquals("编辑", a.mDataBinding.btnEdit.getText().toString());
        assertTrue(boxes(a).stream().allMatch(c -> c.getVisibility() == View.GONE));
        a.mDataBinding.btnEdit.performClick();
        // Entering edit mode again starts with select-all cleared.
        assertFalse(a.mDataBinding.rbAllSel.isChecked());
    }

    @Test
    public void theSubMenuOpensTheMakersAndTheListIsReadOnReturn() throws Exception {
        MakeActivity a = Robolectric.buildActivity(MakeActivity.class).setup().get();
        MakeSubAnimView sub = a.mDataBinding.makeSubView;
        // w is a quarter of the button bitmap width and is added to the coordinates held by the
        // sub view, so each tap lands inside a button.
        float w = sub.btn1Bitmap.getWidth() / 4f;
        a.mDataBinding.tvMake.performClick();
        idle(1000);
        tap(a, sub, sub.btn1X + w, sub.btn2X + w);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VirtualBgActivity.class.getName(), started.intent.getComponent().getClassName());
        // The two makers use request codes 100 for VirtualBgActivity and 101 for EarActivity.
        assertEquals(100, started.requestCode);

        idle(2000);
        tapIcon(a);
        idle(2000);
        tap(a, sub, sub.btn2X + w, sub.btn1X + w);
        started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EarActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);

        // The file is written before the result arrives, so seeing it first in the list and rl2
        // hidden shows the list is read again on return.
        File made = image(new File(madeDir(a, "ear"), "1.png"), 0xff112233);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(made.getPath(), a.adapter.getData().get(0).path);
        assertEquals(View.GONE, a.findViewById(R.id.rl2).getVisibility());
    }
}
