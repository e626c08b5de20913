/*
 * Builds the speed editing dialog for the character of the parent CharacterStatisticsFragment.
 * onCreateView reads the statistics and their speed record, attaches a SpeedFocusListener and a
 * SpeedTextWatcher to each of the six feet fields, fills the fields and refreshes the labels. From
 * then on the watchers write each edit into speeds and call updateLabels, the focus listener
 * refills fields left blank, the save listener hands speeds back to the statistics, and the cancel
 * listener only closes the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

/**
 * Dialog for the character's six movement speeds in feet, each shown beside a derived label.
 * valueFour has no field here.
 */
public final class SpeedEditFragment extends BaseDialogFragment {

	private EditText baseFtField;
	private EditText armorFtField;
	private EditText flyFtField;
	private EditText swimFtField;
	private EditText climbFtField;
	private EditText burrowFtField;

	private TextView baseSqLabel;
	private TextView armorSqLabel;
	private TextView flySqLabel;
	private TextView swimSqLabel;
	private TextView climbSqLabel;
	private TextView burrowSqLabel;

	/**
	 * speeds is changed in place by the watchers while the user types; statistics is where the
	 * save listener stores it.
	 */
	SevenValueRecord speeds;
	CharacterStatistics statistics;

	public static SpeedEditFragment newInstance() {
		final SpeedEditFragment fragment = new SpeedEditFragment();

		// No arguments are needed; all data comes from the parent fragment in onCreateView.
		fragment.setArguments(null);

		return fragment;
	}
	
	@Override
	protected final void bindViews(View rootView) {
		baseFtField = rootView.findViewById(R.id.character_other_speed_base_ft);
		baseSqLabel = rootView.findViewById(R.id.character_other_speed_base_sq);
		
		armorFtField = rootView.findViewById(R.id.character_other_speed_with_armor_ft);
		armorSqLabel = rootView.findViewById(R.id.character_other_speed_with_armor_sq);
		
		flyFtField = rootView.findViewById(R.id.character_other_speed_fly_ft);
		flySqLabel = rootView.findViewById(R.id.character_other_speed_fly_sq);
		
		swimFtField = rootView.findViewById(R.id.character_other_speed_swim_ft);
		swimSqLabel = rootView.findViewById(R.id.character_other_speed_swim_sq);
		
		climbFtField = rootView.findViewById(R.id.character_other_speed_climb_ft);
		climbSqLabel = rootView.findViewById(R.id.character_other_speed_climb_sq);
		
		burrowFtField = rootView.findViewById(R.id.character_other_speed_burrow_ft);
		burrowSqLabel = rootView.findViewById(R.id.character_other_speed_burrow_sq);
	}
	
	/**
	 * Each call returns a new listener, so every field gets its own instance; they share only the
	 * owner.
	 */
	private View.OnFocusChangeListener createFocusListener() {
		return new SpeedFocusListener(this);
	}

	/**
	 * Each label shows SevenValueRecord.scaleByFive of the stored speed; speeds and the labels
	 * must be assigned before this runs, or it throws NullPointerException.
	 */
	public final void updateLabels() {
		baseSqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.baseSpeed)));
		armorSqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.armorSpeed)));
		flySqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.flySpeed)));
		swimSqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.swimSpeed)));
		climbSqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.climbSpeed)));
		burrowSqLabel.setText(String.valueOf(SevenValueRecord.scaleByFive(speeds.burrowSpeed)));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// With a null root, the layout's own root layout parameters are not applied.
		final View rootView = inflater.inflate(R.layout.fragment_dialog_edit_statistics_speed, null);
		// initView must fill the field references here, because every line below dereferences
		// them.
		initView(rootView);
		setTitle(getString(R.string.character_speed_edit));

		// The parent fragment must be a CharacterStatisticsFragment, or this cast throws.
		statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
		speeds = statistics.getSpeed();

		baseFtField.setOnFocusChangeListener(createFocusListener());
		burrowFtField.setOnFocusChangeListener(createFocusListener());
		climbFtField.setOnFocusChangeListener(createFocusListener());
		flyFtField.setOnFocusChangeListener(createFocusListener());
		swimFtField.setOnFocusChangeListener(createFocusListener());
		armorFtField.setOnFocusChangeListener(createFocusListener());

		// Watchers are attached before the fields are filled, so each setText below fires
		// afterTextChanged, which parses the shown value back into speeds and recomputes the
		// labels.
		baseFtField.addTextChangedListener(new SpeedTextWatcher(this, baseFtField));
		burrowFtField.addTextChangedListener(new SpeedTextWatcher(this, burrowFtField));
		climbFtField.addTextChangedListener(new SpeedTextWatcher(this, climbFtField));
		flyFtField.addTextChangedListener(new SpeedTextWatcher(this, flyFtField));
		swimFtField.addTextChangedListener(new SpeedTextWatcher(this, swimFtField));
		armorFtField.addTextChangedListener(new SpeedTextWatcher(this, armorFtField));

		baseFtField.setText(String.valueOf(speeds.baseSpeed));
		burrowFtField.setText(String.valueOf(speeds.burrowSpeed));
		climbFtField.setText(String.valueOf(speeds.climbSpeed));
		flyFtField.setText(String.valueOf(speeds.flySpeed));
		swimFtField.setText(String.valueOf(speeds.swimSpeed));
		armorFtField.setText(String.valueOf(speeds.armorSpeed));

		// updateLabels reads all six speeds, so after this call every label matches the record as
		// filled in.
		updateLabels();

		setCancelListener(new SpeedCancelClickListener(this));
		setSaveListener(new SpeedSaveClickListener(this));

		return rootView;
	}
}
