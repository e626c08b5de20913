package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h800dp-mdpi")
public class ScratchShots {
	static void shot(View root, String name) throws Exception {
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xff888888);
		root.draw(new Canvas(b));
		try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
	}
	@Test
	public void shots() throws Exception {
		AppDriver d = AppDriver.start();
		d.clickMenu(com.prinotix.pathfindercharactersheet.R.id.new_character);
		BaseDialogFragment dlg = AppDriver.dialog(d.list().getChildFragmentManager(), "new_character");
		shot(dlg.getDialog().getWindow().getDecorView(), "newchar");
		AppDriver.type(dlg.rootView, com.prinotix.pathfindercharactersheet.R.id.character_name_edit, "Hero");
		AppDriver.click(dlg.rootView, com.prinotix.pathfindercharactersheet.R.id.dialog_save);
		shot(d.activity.getWindow().getDecorView(), "list");
		CharacterPlayFragment sheet = d.openCharacter(0);
		shot(d.activity.getWindow().getDecorView(), "sheet1");
		for (int p : new int[]{0,2,3,4,7}) {
			sheet.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(AppDriver.pageMenuIds[p]));
			org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
			shot(d.activity.getWindow().getDecorView(), "sheet" + p);
		}
	}
}
