/*
 * On a tap, builds and shows an AlertDialog with the spell's name and description. It uses the
 * adapter's inflater for both Context and layout, and wires the close button to a
 * SpellDialogDismissListener holding that dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

final class SpellDescriptionClickListener implements View.OnClickListener {

	final SpellListAdapter adapter;
	private final Spell          spell;

	SpellDescriptionClickListener(SpellListAdapter adapter, Spell spell) {
		this.adapter = adapter;
		this.spell = spell;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.inflater.getContext());
		View view = this.adapter.inflater.inflate(R.layout.dialog_show_description, null);
		TextView title = view.findViewById(R.id.title);
		TextView description = view.findViewById(R.id.description);
		ImageButton close = view.findViewById(R.id.close);

		title.setText(this.spell.getName());
		description.setText(this.spell.getDescription());
		builder.setView(view);
		// Created before the close listener because that listener needs the dialog instance.
		final AlertDialog dialog = builder.create();

		close.setOnClickListener(new SpellDialogDismissListener(this, dialog));
		dialog.show();
	}

}
