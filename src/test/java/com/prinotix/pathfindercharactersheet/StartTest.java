/*
 * Runs the real splash on Robolectric's paused main looper and advances the clock by the splash
 * delay. It then builds the container from the intent that the splash recorded and checks the list
 * screen it shows. Last, it renders the window's decor view into a bitmap and saves it as a PNG.
 */
package com.prinotix.pathfindercharactersheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.prinotix.pathfindercharactersheet.activities.ActivityContainer;
import com.prinotix.pathfindercharactersheet.activities.ActivitySplash;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CharacterListFragment;
import unnamed.DebugLog;

/**
 * The start: the splash leads, after its delay, to the container showing the character list. Also
 * writes a picture of that screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void splashLeadsToTheCharacterList() throws Exception {
		ActivitySplash splash = Robolectric.setupActivity(ActivitySplash.class);
		// The navigation task is still only posted and has not run yet, so no activity has been
		// started.
		assertEquals(null, Shadows.shadowOf(splash).getNextStartedActivity());

		// Idles for exactly getDelay milliseconds (3000, or 0 when instantDelay is set), which is
		// just long enough to run the task that onCreate posted with that same delay.
		ShadowLooper.idleMainLooper(DebugLog.getDelay(), java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		assertEquals(ActivityContainer.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Robolectric only records started activities, so the container is built by hand from the
		// captured intent.
		ActivityContainer container = Robolectric.buildActivity(ActivityContainer.class, next).setup().get();
		ShadowLooper.idleMainLooper();
		CharacterListFragment list = (CharacterListFragment) container.getSupportFragmentManager()
				.findFragmentByTag("character_list");
		assertNotNull(list);
		ListView listView = (ListView) list.getView().findViewById(android.R.id.list);
		assertEquals(0, listView.getCount());
		assertEquals(View.VISIBLE, list.getView().findViewById(android.R.id.empty).getVisibility());
		assertEquals(container.getString(R.string.fragment_character_list), container.getSupportActionBar().getTitle());

		File png = new File("target/start.png");
		View root = container.getWindow().getDecorView();
		// The decor view is not attached to a real screen, so it is measured and laid out at a
		// fixed 480 by 800. The bitmap must match that size for draw to fill it.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen written to " + png.getAbsolutePath());
	}
}
