/*
 * Tests the virtual-background maker using a photo of one colour. Once the photo is picked, it
 * must fill the background blurred and the card sharp. Each card style must set the card's size
 * and corner radius, preview must hide and restore the controls, and save and download must store
 * the screen. A cancelled or pathless pick must change nothing, and the card image must zoom on a
 * double tap, follow a drag and keep moving after a fast swipe.
 */
package ming.li.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.binding.ActivityPreviewBase;
import c.c.a.b;
import flc.ast.make.MakeActivity;
import flc.ast.make.ZoomImageView;
import flc.ast.make.virtual.VirtualBgActivity;

public class VirtualBgActivityTest extends MakeTestBase {
    private static final int COLOR = 0xff336699;

    /**
     * Storage permission is granted before the activity starts. The click starts the pick that
     * pick then answers, and the method returns only once the background view's model is the
     * picked file's path.
     */
    private static VirtualBgActivity startWithPhoto() throws Exception {
        grant();
        VirtualBgActivity a = Robolectric.buildActivity(VirtualBgActivity.class).setup().get();
        a.dataBinding.ivPhone.performClick();
        pick(a, COLOR);
        waitFor(() -> photo.getPath().equals(b.modelOf(a.dataBinding.iv)));
        return a;
    }

    @Test
    public void thePickedPhotoShowsBlurredBehindAndPlainInTheStyledCard() throws Exception {
        ActivityPreviewBase v = startWithPhoto().dataBinding;
        Bitmap behind = ((BitmapDrawable) v.iv.getDrawable()).getBitmap();
        // The background bitmap is one fifth of the view's width, and its centre keeps the photo's
        // colour.
        assertEquals(v.iv.getWidth() / 5, behind.getWidth());
        assertNear(COLOR, behind.getPixel(behind.getWidth() / 2, behind.getHeight() / 2));
        Bitmap card = ((BitmapDrawable) v.ivCard.getDrawable()).getBitmap();
        // The card shows the photo at its own 60 px width; (30, 45) is the centre of the 60 by 90
        // photo.
        assertEquals(60, card.getWidth());
        assertNear(COLOR, card.getPixel(30, 45));

        // screen 320 px wide, density 1: width, height, corner radius of each style
        int[][] styles = {{256, 256, 15}, {192, 256, 18}, {300, 300, 150}, {192, 256, 0}, {256, 170, 0}};
        for (int i = 0; i < styles.length; i++) {
            item(v.rv, i).performClick();
            // Lets the layout and outline settle before the card is measured.
            idle(20);
            Outline outline = new Outline();
            v.cardView.getOutlineProvider().getOutline(v.cardView, outline);
            assertEquals(styles[i][0], v.cardView.getWidth());
            assertEquals(styles[i][1], v.cardView.getHeight());
            assertEquals(styles[i][2], outline.getRadius(), 0.01);
        }
    }

    @Test
    public void previewSaveAndDownloadTakeTheScreen() throws Exception {
        VirtualBgActivity a = startWithPhoto();
        ActivityPreviewBase v = a.dataBinding;
        View[] controls = {v.ivBack, v.rv, v.ll};
        previewToggles(v.ivPreview, v.ivPreviewBg, controls);

        v.ivSave.performClick();
        idle(100);
        File file = saved(a, "virtual", COLOR);
        // Saving must leave the controls visible as they were before.
        for (View c : controls) {
            assertEquals(View.VISIBLE, c.getVisibility());
        }
        // A MakeActivity started afterwards must list the saved file first.
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        assertEquals(file.getPath(), make.adapter.getData().get(0).path);

        v.ivDownload.performClick();
        idle(100);
        downloaded(a, COLOR);
    }

    @Test
    public void aCancelledOrPathlessPickKeepsThePhoto() throws Exception {
        VirtualBgActivity a = startWithPhoto();
        Drawable card = a.dataBinding.ivCard.getDrawable();
        cancelThenPickWithoutPath(a, a.dataBinding.ivPhone);
        assertEquals(photo.getPath(), b.modelOf(a.dataBinding.iv));
        // The card must still hold the very same drawable object.
        assertSame(card, a.dataBinding.ivCard.getDrawable());
    }

    private static void touch(View view, long t, int action, float x, float y) {
        // Sent to the view directly, so x and y are in the view's own coordinates, unlike tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void theCardZoomsOnDoubleTapAndMovesOnDrag() throws Exception {
        ZoomImageView card = startWithPhoto().dataBinding.ivCard;
        RectF fit = ZoomImageView.getImageBounds(card);
        float x = card.getWidth() / 2f;
        float y = card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Two taps 150 ms apart at the centre form a double tap. The image must double in width
        // while its centre stays fixed.
        touch(card, t, MotionEvent.ACTION_DOWN, x, y);
        touch(card, t + 50, MotionEvent.ACTION_UP, x, y);
        touch(card, t + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(card, t + 200, MotionEvent.ACTION_UP, x, y);
        RectF zoomed = ZoomImageView.getImageBounds(card);
        assertEquals(2 * fit.width(), zoomed.width(), 0.5);
        assertEquals(fit.centerX(), zoomed.centerX(), 0.5);

        touch(card, t + 1000, MotionEvent.ACTION_DOWN, x, y);
        touch(card, t + 1050, MotionEvent.ACTION_MOVE, x + 20, y + 10);
        touch(card, t + 1100, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        // held still before lifting, so the drag ends without a fling
        touch(card, t + 1500, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(card, t + 1550, MotionEvent.ACTION_UP, x + 30, y + 20);
        RectF moved = ZoomImageView.getImageBounds(card);
        // The image follows the finger exactly, 30 px right and 20 px down.
        assertEquals(zoomed.left + 30, moved.left, 0.5);
        assertEquals(zoomed.top + 20, moved.top, 0.5);

        // a quick swipe to the left: the image goes on moving left after the finger is lifted
        touch(card, t + 2000, MotionEvent.ACTION_DOWN, x, y);
        touch(card, t + 2010, MotionEvent.ACTION_MOVE, x - 10, y);
        touch(card, t + 2020, MotionEvent.ACTION_MOVE, x - 20, y);
        touch(card, t + 2030, MotionEvent.ACTION_UP, x - 20, y);
        RectF swiped = ZoomImageView.getImageBounds(card);
        // After 600 ms of looper time, the image must be further left, with no vertical drift.
        idle(600);
        RectF flung = ZoomImageView.getImageBounds(card);
        assertTrue(flung.left < swiped.left);
        assertEquals(swiped.top, flung.top, 0.5);
    }
}
