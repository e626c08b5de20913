/*
 * Shows and edits one number, the character's spell resistance, taken from the statistics of the
 * parent CharacterStatisticsFragment. onCreateView fills the field from the current value and
 * installs the cancel and save listeners; the field is read back only when save is pressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

public final class SpellResistanceEditFragment extends BaseDialogFragment {

	CharacterStatistics statistics;
	EditText valueField;
	
	/**
	 * No arguments are set; the data comes from the parent fragment at view creation.
	 */
	public static SpellResistanceEditFragment newInstance() {
		return new SpellResistanceEditFragment();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		final View rootView = inflater.inflate(R.layout.fragment_dialog_edit_statistics_spell_resistance, container, false);
		initView(rootView);
		setTitle(getString(R.string.character_spell_resistance_edit));
		
		// The parent must be a CharacterStatisticsFragment, or this cast throws.
		statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
		valueField.setText(String.valueOf(statistics.getSpellResistance()));

		setCancelListener(new SpellResistanceCancelClickListener(this));
		setSaveListener(new SpellResistanceSaveClickListener(this));
		
		return rootView;
	}
	
	@Override
	protected final void bindViews(View rootView) {
		// valueField is package-visible because the save listener reads it directly.
		valueField = rootView.findViewById(R.id.spell_resistance);
	}
}
