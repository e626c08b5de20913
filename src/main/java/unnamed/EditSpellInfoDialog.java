/*
 * Edits the per-level spell data of the character held by the parent SpellsInfoFragment: spells
 * known, save DC, spells per day and bonus spells. Four parallel lists hold one input per level.
 * bindViews fills them in level order 0 to 9, so index i in every list is the same level.
 * onCreateView copies each slot of the SlotBoard into the inputs at the matching index and
 * attaches an EmptyFieldFocusListener to every input; nothing is parsed while typing.
 * SaveSpellInfoListener later reads the same indexes back into the slots.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class EditSpellInfoDialog extends BaseDialogFragment {
    /**
     * One input per level, where the index equals the level; each list holds ten entries after
     * bindViews.
     */
    ArrayList<EditText> spellsKnownInputs;
    ArrayList<EditText> spellSaveDcInputs;
    ArrayList<EditText> spellsPerDayInputs;
    ArrayList<EditText> spellsBonusInputs;
    /**
     * Character info from the parent; save writes spellBook back into it and calls update().
     */
    CharacterInfo characterInfo;
    /**
     * Board whose slots are walked here and on save; both loops index the input lists by slot
     * position.
     */
    SlotBoard spellBook;

    /**
     * The lists are created in the constructor because bindViews, called from initView, adds to
     * them.
     */
    public EditSpellInfoDialog() {
        spellsKnownInputs = new ArrayList<>();
        spellSaveDcInputs = new ArrayList<>();
        spellsPerDayInputs = new ArrayList<>();
        spellsBonusInputs = new ArrayList<>();
    }

    public static EditSpellInfoDialog newInstance(Bundle requestedArgs) {
        EditSpellInfoDialog diag = new EditSpellInfoDialog();
        diag.setArguments(requestedArgs);
        return diag;
    }

    @Override
    protected final void bindViews(View rootView) {
        // Order matters: the nth add to each list must be level n, because slots are matched by
        // position.
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_0));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_0));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_0));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_0));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_1));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_1));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_1));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_1));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_2));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_2));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_2));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_2));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_3));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_3));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_3));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_3));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_4));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_4));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_4));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_4));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_5));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_5));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_5));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_5));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_6));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_6));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_6));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_6));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_7));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_7));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_7));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_7));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_8));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_8));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_8));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_8));
        spellsKnownInputs.add(rootView.findViewById(R.id.spells_known_9));
        spellSaveDcInputs.add(rootView.findViewById(R.id.spell_save_dc_9));
        spellsPerDayInputs.add(rootView.findViewById(R.id.spells_per_day_9));
        spellsBonusInputs.add(rootView.findViewById(R.id.spells_bonus_9));
    }

    /**
     * Each input needs its own instance, since EmptyFieldFocusListener remembers the text seen
     * when that field gained focus.
     */
    private View.OnFocusChangeListener createFocusListener() {
        return new EmptyFieldFocusListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without a parent view, like the other edit dialogs.
        View rootView = inflater.inflate(R.layout.fragment_dialog_edit_character_spell_info, null);
        // Runs bindViews first, which fills the four lists that the loop below indexes.
        initView(rootView);

        setTitle(getString(R.string.character_spell_info_edit));
        // The parent fragment must be a SpellsInfoFragment, or this cast fails.
        characterInfo = ((SpellsInfoFragment) getParentFragment()).getCharacter().getCharacterInfo();
        spellBook = characterInfo.getSpellInfo();
        // The board may hold at most ten slots, since get() on index 10 throws. With fewer slots,
        // the remaining inputs keep their layout text.
        int index = 0;
        for (BoardSlot slot : spellBook.slots) {
            spellsKnownInputs.get(index).setText(String.valueOf(slot.spellsKnown));
            spellSaveDcInputs.get(index).setText(String.valueOf(slot.saveDc));
            spellsPerDayInputs.get(index).setText(String.valueOf(slot.spellsPerDay));
            spellsBonusInputs.get(index).setText(String.valueOf(slot.bonusSpells));
            index++;
        }
        // The focus listeners only restore blank fields; values are parsed on save, not here.
        for (EditText input : spellsKnownInputs) {
            input.setOnFocusChangeListener(createFocusListener());
        }
        for (EditText input : spellSaveDcInputs) {
            input.setOnFocusChangeListener(createFocusListener());
        }
        for (EditText input : spellsPerDayInputs) {
            input.setOnFocusChangeListener(createFocusListener());
        }
        for (EditText input : spellsBonusInputs) {
            input.setOnFocusChangeListener(createFocusListener());
        }
        // Only cancel and save are shown; delete keeps its layout visibility.
        setCancelListener(new DismissSpellInfoListener(this));
        setSaveListener(new SaveSpellInfoListener(this));
        return rootView;
    }
}
