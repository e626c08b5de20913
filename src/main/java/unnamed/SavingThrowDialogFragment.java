/*
 * Dialog for editing the fortitude, reflex and will saves. Each save has a read-only ability
 * modifier, four editable inputs (base save, magic, misc and temp) and a total. onCreateView takes
 * the three TaggedRecord objects from the parent CharacterStatisticsFragment's statistics, sets
 * their ability modifiers from constitution, dexterity and wisdom, and fills all eighteen views.
 * It then gives each of the twelve inputs its own SavingThrowFocusListener and
 * SavingThrowTextWatcher. Totals are drawn once in onCreateView; refreshTotals redraws them with a
 * sign.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class SavingThrowDialogFragment extends BaseDialogFragment {

    public static SavingThrowDialogFragment newInstance() {
        SavingThrowDialogFragment dialog = new SavingThrowDialogFragment();
        dialog.setArguments(null);
        return dialog;
    }

    CharacterStatistics statistics;
    /**
     * These records are edited by this dialog and handed back by SavingThrowSaveListener; they are
     * package-visible for the listener classes.
     */
    TaggedRecord fortitude;
    TaggedRecord reflex;
    TaggedRecord will;

    /**
     * The ability views are display-only TextViews; only the EditText fields get listeners.
     */
    private TextView fortitudeAbilityView;
    private EditText fortitudeBaseSaveInput;
    private EditText fortitudeMagicInput;
    private EditText fortitudeMiscInput;
    private EditText fortitudeTempInput;
    private TextView fortitudeTotalView;
    private TextView reflexAbilityView;
    private EditText reflexBaseSaveInput;
    private EditText reflexMagicInput;
    private EditText reflexMiscInput;
    private EditText reflexTempInput;
    private TextView reflexTotalView;
    private TextView willAbilityView;
    private EditText willBaseSaveInput;
    private EditText willMagicInput;
    private EditText willMiscInput;
    private EditText willTempInput;
    private TextView willTotalView;

    /**
     * Returns a new listener on each call, so every input gets its own instance.
     */
    private View.OnFocusChangeListener createFocusListener() {
        return new SavingThrowFocusListener(this);
    }

    @Override
    protected final void bindViews(View view) {
        fortitudeAbilityView = view.findViewById(R.id.saving_throw_fortitude_ability_modifier);
        fortitudeBaseSaveInput = view.findViewById(R.id.saving_throw_fortitude_base_save);
        fortitudeMagicInput = view.findViewById(R.id.saving_throw_fortitude_magic_modifier);
        fortitudeMiscInput = view.findViewById(R.id.saving_throw_fortitude_misc_modifier);
        fortitudeTempInput = view.findViewById(R.id.saving_throw_fortitude_temp_modifier);
        fortitudeTotalView = view.findViewById(R.id.saving_throw_fortitude_total);
        reflexAbilityView = view.findViewById(R.id.saving_throw_reflex_ability_modifier);
        reflexBaseSaveInput = view.findViewById(R.id.saving_throw_reflex_base_save);
        reflexMagicInput = view.findViewById(R.id.saving_throw_reflex_magic_modifier);
        reflexMiscInput = view.findViewById(R.id.saving_throw_reflex_misc_modifier);
        reflexTempInput = view.findViewById(R.id.saving_throw_reflex_temp_modifier);
        reflexTotalView = view.findViewById(R.id.saving_throw_reflex_total);
        willAbilityView = view.findViewById(R.id.saving_throw_will_ability_modifier);
        willBaseSaveInput = view.findViewById(R.id.saving_throw_will_base_save);
        willMagicInput = view.findViewById(R.id.saving_throw_will_magic_modifier);
        willMiscInput = view.findViewById(R.id.saving_throw_will_misc_modifier);
        willTempInput = view.findViewById(R.id.saving_throw_will_temp_modifier);
        willTotalView = view.findViewById(R.id.saving_throw_will_total);
    }

    /**
     * Positive totals get a leading plus sign, so 4 shows "+4", while 0 and negatives show as
     * plain numbers such as "0" or "-1".
     */
    public final void refreshTotals() {
        fortitudeTotalView.setText((fortitude.getTotal() > 0 ? "+" : "") + fortitude.getTotal());
        reflexTotalView.setText((reflex.getTotal() > 0 ? "+" : "") + reflex.getTotal());
        willTotalView.setText((will.getTotal() > 0 ? "+" : "") + will.getTotal());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against a
        // container.
        View v = inflater.inflate(R.layout.fragment_dialog_edit_statistics_saving_throw, null);
        initView(v);

        setTitle(getString(R.string.character_saving_throws_edit));

        // The cast requires this dialog to be a child of a CharacterStatisticsFragment.
        statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
        // All three records come from the same statistics object that SavingThrowSaveListener
        // later writes to.
        fortitude = statistics.getFortitudeSave();
        reflex = statistics.getReflexSave();
        will = statistics.getWillSave();

        // The ability modifiers are taken from the current abilities each time the dialog is
        // created, so a changed constitution, dexterity or wisdom shows in the values and totals
        // below.
        fortitude.abilityModifier = statistics.getConstitution().getModifier();
        reflex.abilityModifier = statistics.getDexterity().getModifier();
        will.abilityModifier = statistics.getWisdom().getModifier();

        // Each row is filled from its record's fields as plain integers, with no sign formatting.
        fortitudeAbilityView.setText(String.valueOf(fortitude.abilityModifier));
        fortitudeBaseSaveInput.setText(String.valueOf(fortitude.baseSave));
        fortitudeMagicInput.setText(String.valueOf(fortitude.magicModifier));
        fortitudeMiscInput.setText(String.valueOf(fortitude.miscModifier));
        fortitudeTempInput.setText(String.valueOf(fortitude.tempModifier));
        // This first total is plain String.valueOf text, so a positive total shows as "4" here,
        // whereas refreshTotals would show "+4".
        fortitudeTotalView.setText(String.valueOf(fortitude.getTotal()));

        reflexAbilityView.setText(String.valueOf(reflex.abilityModifier));
        reflexBaseSaveInput.setText(String.valueOf(reflex.baseSave));
        reflexMagicInput.setText(String.valueOf(reflex.magicModifier));
        reflexMiscInput.setText(String.valueOf(reflex.miscModifier));
        reflexTempInput.setText(String.valueOf(reflex.tempModifier));
        reflexTotalView.setText(String.valueOf(reflex.getTotal()));

        willAbilityView.setText(String.valueOf(will.abilityModifier));
        willBaseSaveInput.setText(String.valueOf(will.baseSave));
        willMagicInput.setText(String.valueOf(will.magicModifier));
        willMiscInput.setText(String.valueOf(will.miscModifier));
        willTempInput.setText(String.valueOf(will.tempModifier));
        willTotalView.setText(String.valueOf(will.getTotal()));

        // Focus listeners are set before the text watchers, and both come after the fields are
        // filled, so the setText calls above run no watcher.
        fortitudeBaseSaveInput.setOnFocusChangeListener(createFocusListener());
        fortitudeMagicInput.setOnFocusChangeListener(createFocusListener());
        fortitudeMiscInput.setOnFocusChangeListener(createFocusListener());
        fortitudeTempInput.setOnFocusChangeListener(createFocusListener());
        reflexBaseSaveInput.setOnFocusChangeListener(createFocusListener());
        reflexMagicInput.setOnFocusChangeListener(createFocusListener());
        reflexMiscInput.setOnFocusChangeListener(createFocusListener());
        reflexTempInput.setOnFocusChangeListener(createFocusListener());
        willBaseSaveInput.setOnFocusChangeListener(createFocusListener());
        willMagicInput.setOnFocusChangeListener(createFocusListener());
        willMiscInput.setOnFocusChangeListener(createFocusListener());
        willTempInput.setOnFocusChangeListener(createFocusListener());

        // Each watcher is given this fragment and the EditText it is attached to.
        fortitudeBaseSaveInput.addTextChangedListener(new SavingThrowTextWatcher(this, fortitudeBaseSaveInput));
        fortitudeMagicInput.addTextChangedListener(new SavingThrowTextWatcher(this, fortitudeMagicInput));
        fortitudeMiscInput.addTextChangedListener(new SavingThrowTextWatcher(this, fortitudeMiscInput));
        fortitudeTempInput.addTextChangedListener(new SavingThrowTextWatcher(this, fortitudeTempInput));
        reflexBaseSaveInput.addTextChangedListener(new SavingThrowTextWatcher(this, reflexBaseSaveInput));
        reflexMagicInput.addTextChangedListener(new SavingThrowTextWatcher(this, reflexMagicInput));
        reflexMiscInput.addTextChangedListener(new SavingThrowTextWatcher(this, reflexMiscInput));
        reflexTempInput.addTextChangedListener(new SavingThrowTextWatcher(this, reflexTempInput));
        willBaseSaveInput.addTextChangedListener(new SavingThrowTextWatcher(this, willBaseSaveInput));
        willMagicInput.addTextChangedListener(new SavingThrowTextWatcher(this, willMagicInput));
        willMiscInput.addTextChangedListener(new SavingThrowTextWatcher(this, willMiscInput));
        willTempInput.addTextChangedListener(new SavingThrowTextWatcher(this, willTempInput));

        // Cancel and save handlers are set last, once the records and fields are ready.
        setCancelListener(new SavingThrowCancelListener(this));
        setSaveListener(new SavingThrowSaveListener(this));

        return v;
    }
}
