/*
 * On a tap, builds and shows an AlertDialog with the feat's name and description. It uses the
 * adapter's inflater both for the dialog's Context and to inflate the content layout. The close
 * button is wired to a FeatureDialogDismissListener bound to that same dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

final class FeatureDescriptionClickListener implements View.OnClickListener {

	final FeatureAdapter adapter;
	private final CharacterFeat     feature;

	FeatureDescriptionClickListener(FeatureAdapter adapter, CharacterFeat feature) {
		this.adapter = adapter;
		this.feature = feature;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(FeatureDescriptionClickListener.this.adapter.inflater.getContext());
		View view = FeatureDescriptionClickListener.this.adapter.inflater.inflate(R.layout.dialog_show_description, null);
		TextView title = view.findViewById(R.id.title);
		TextView description = view.findViewById(R.id.description);
		ImageButton close = view.findViewById(R.id.close);

		title.setText(feature.getName());
		description.setText(feature.getDescription());
		builder.setView(view);
		// The dialog must be created before the close listener is, because the listener holds this
		// dialog to dismiss it.
		final AlertDialog dialog = builder.create();

		close.setOnClickListener(new FeatureDialogDismissListener(FeatureDescriptionClickListener.this, dialog));
		dialog.show();
	}
}
