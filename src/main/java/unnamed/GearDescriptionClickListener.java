package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Opens a dialog with one gear's name and description. It holds the item it was built with, so it
 * shows that item even if the row is later rebound.
 */
final class GearDescriptionClickListener implements View.OnClickListener {
	final GearListAdapter adapter;
	private final CharacterGear item;

	GearDescriptionClickListener(GearListAdapter adapter, CharacterGear item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		//define a builder an inflate alert
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.inflater.getContext());
		// Inflated without a parent because the dialog supplies the container through setView.
		View descriptionEditor = adapter.inflater.inflate(R.layout.dialog_show_description, null);

        //view to show title
        TextView showTitleView = descriptionEditor.findViewById(R.id.title);
        //view to show description
		TextView descriptionView = descriptionEditor.findViewById(R.id.description);
        //button to close dialog
        ImageButton close = descriptionEditor.findViewById(R.id.close);

        //set text to corresponding view
        showTitleView.setText(item.getName());
		descriptionView.setText(item.getDescription());

		//add view to builder
		builder.setView(descriptionEditor);

        //create alert
		final AlertDialog editTextViewDialog = builder.create();

        // The dialog is created before this listener so the close button can dismiss this exact
        // instance.
        close.setOnClickListener(new DismissDialogListener(editTextViewDialog));

		//show alert dialog
		editTextViewDialog.show();
	}
}
