/*
 * Shows a character's ability scores, saving throws, armor class, initiative, combat maneuver
 * values, hit points, base attack bonus, spell resistance and speeds, and opens edit dialogs for
 * them. onCreateView takes the character from parentHost and gives it default statistics if it has
 * none. It then finds every view and attaches an edit listener to each edit button and a roll
 * listener to each roll image, each listener holding this fragment. onViewCreated then calls
 * refresh. refresh feeds the ability modifiers and base attack bonus into the derived records,
 * stores those records back, recalculates, and fills every text view. The show methods each open
 * one dialog in the child fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class CharacterStatisticsFragment extends ChildFragment {
    /**
     * Fixed page label returned by getTitle.
     */
    private String title = "Abilities";

    /**
     * The six ability fields are reassigned from statistics at the start of each refresh. Their
     * modifiers feed the saves, armor class, initiative and combat maneuver records.
     */
    AbilityScore strengthAbility;
    AbilityScore dexterityAbility;
    AbilityScore constitutionAbility;
    AbilityScore intelligenceAbility;
    AbilityScore wisdomAbility;
    AbilityScore charismaAbility;
    /**
     * Taken from parentHost in onCreateView and returned by getCharacter.
     */
    private CharacterRecord character;
    /**
     * The character's statistics object. refresh reads every record from it and stores the updated
     * records back into it.
     */
    private CharacterStatistics statistics;

    private ImageButton editAbilityButton;
    private ImageButton editSavesButton;
    private ImageButton editCmButton;
    private ImageButton editInitiativeButton;
    private ImageButton editBabButton;
    private ImageButton editHpButton;
    private ImageButton editSrButton;
    private ImageButton editSpeedButton;
    private ImageButton editAcButton;
    private TextView strengthScoreText;
    private TextView dexterityScoreText;
    private TextView constitutionScoreText;
    private TextView intelligenceScoreText;
    private TextView wisdomScoreText;
    private TextView charismaScoreText;
    private TextView strengthModifierText;
    private TextView dexterityModifierText;
    private TextView constitutionModifierText;
    private TextView intelligenceModifierText;
    private TextView wisdomModifierText;
    private TextView charismaModifierText;

    private ImageView strengthRoll;
    private ImageView dexterityRoll;
    private ImageView constitutionRoll;
    private ImageView intelligenceRoll;
    private ImageView wisdomRoll;
    private ImageView charismaRoll;
    private ImageView initiativeRoll;
    private ImageView combatManeuverRoll;
    private ImageView fortitudeRoll;
    private ImageView reflexRoll;
    private ImageView willRoll;
    private TextView fortitudeSaveText;
    private TextView reflexSaveText;
    private TextView willSaveText;
    /**
     * The three save records are reassigned in each refresh, and each gets the modifier of its
     * ability before its total is displayed.
     */
    TaggedRecord fortitudeSaving;
    TaggedRecord reflexSaving;
    TaggedRecord willSaving;
    private TextView armorClassText;
    private TextView touchArmorClassText;
    private TextView flatFootedArmorClassText;
    /**
     * Given the dexterity modifier in refresh. The total, touch and flat-footed values shown are
     * all read from this one record.
     */
    private StatRecord armorClassModel;
    private TextView initiativeText;
    /**
     * Given only the dexterity modifier in refresh; its total is shown without a sign.
     */
    TwoValueRecord initiativeModel;
    private TextView combatManeuverBonusText;
    private TextView combatManeuverDefenseText;
    /**
     * Given the strength modifier and base attack bonus in refresh; its getSum is the value
     * displayed.
     */
    SumRecord combatManeuverBonusModel;
    /**
     * Given the dexterity and strength modifiers plus base attack bonus in refresh; its getTotal
     * is displayed.
     */
    private FourStatRecord combatManeuverDefenseModel;
    private TextView hitPointsText;
    private TextView baseAttackBonusText;
    private TextView spellResistanceText;

    private TextView baseSpeedFeetText;
    private TextView baseSpeedSquaresText;
    private TextView armorSpeedFeetText;
    private TextView armorSpeedSquaresText;
    private TextView flySpeedFeetText;
    private TextView flySpeedSquaresText;
    private TextView swimSpeedFeetText;
    private TextView swimSpeedSquaresText;
    private TextView climbSpeedFeetText;
    private TextView climbSpeedSquaresText;
    private TextView burrowSpeedFeetText;
    private TextView burrowSpeedSquaresText;
    /**
     * Holds six speed values in feet. Each is shown twice: as stored, and passed through
     * SevenValueRecord.scaleByFive for the squares column.
     */
    private SevenValueRecord speeds;

    /**
     * Null until onCreateView has run.
     */
    public CharacterRecord getCharacter() {
        return character;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns a new listener on each call, so every roll image gets its own instance tied to this
     * fragment.
     */
    private View.OnClickListener rollClickListener() {
        return new RollClickListener(this);
    }

    /**
     * Returns a new listener on each call, so every edit button gets its own instance tied to this
     * fragment.
     */
    private View.OnClickListener editClickListener() {
        return new EditClickListener(this);
    }

    /**
     * Rebuilds every value on screen from statistics in three steps: copy inputs into the derived
     * records, store them back and recalculate, then write text. It reads each record fresh from
     * statistics on every call and needs the views and statistics set in onCreateView, so it must
     * not run before that method.
     */
    public void refresh() {
        // Strength
        strengthAbility = statistics.getStrength();
        // Dexterity
        dexterityAbility = statistics.getDexterity();
        // Constitution
        constitutionAbility = statistics.getConstitution();
        // Intelligence
        intelligenceAbility = statistics.getIntelligence();
        // Wisdom
        wisdomAbility = statistics.getWisdom();
        // Charisma
        charismaAbility = statistics.getCharisma();
        // Fortitude Save
        fortitudeSaving = statistics.getFortitudeSave();
        // Each save takes its ability modifier: Fortitude uses Constitution, Reflex uses Dexterity
        // and Will uses Wisdom.
        fortitudeSaving.abilityModifier = constitutionAbility.updateModifier();
        // Reflex Save
        reflexSaving = statistics.getReflexSave();
        // Dexterity feeds reflex here and also armor class, initiative and CMD below, so changing
        // how its modifier is computed moves all four.
        reflexSaving.abilityModifier = dexterityAbility.updateModifier();
        // Will Save
        willSaving = statistics.getWillSave();
        // Will takes wisdom, the only use of that ability's modifier besides its own display.
        willSaving.abilityModifier = wisdomAbility.updateModifier();
        // Armor Class
        armorClassModel = statistics.getArmorClass();
        // Dexterity is the only ability modifier passed to armor class.
        armorClassModel.setDexterityModifier(dexterityAbility.updateModifier());
        // Initiative
        initiativeModel = statistics.getInitiative();
        // Initiative takes only the dexterity modifier; no other input is set on it here.
        initiativeModel.dexterityModifier = dexterityAbility.updateModifier();
        // Combat Maneuver
        combatManeuverBonusModel = statistics.getCmb();
        // Strength and base attack bonus are the combat maneuver bonus inputs; the defense below
        // takes these two plus dexterity.
        combatManeuverBonusModel.strengthModifier = strengthAbility.updateModifier();
        combatManeuverBonusModel.baseAttackBonus = statistics.getBaseAttackBonus();
        // Combat Maneuver Defense
        combatManeuverDefenseModel = statistics.getCmd();
        // Set through setters, unlike the bonus record above, whose fields are assigned directly.
        combatManeuverDefenseModel.setDexterityModifier(dexterityAbility.updateModifier());
        combatManeuverDefenseModel.setStrengthModifier(strengthAbility.updateModifier());
        combatManeuverDefenseModel.setBaseAttackBonus(statistics.getBaseAttackBonus());

        // Speeds are taken as stored; no ability modifier is applied to them.
        speeds = statistics.getSpeed();

        // Each record is stored back before recalculate runs, so the recalculation works from the
        // full set of inputs just assigned rather than a partial one.
        statistics.setFortitudeSave(fortitudeSaving);
        statistics.setReflexSave(reflexSaving);
        statistics.setWillSave(willSaving);
        statistics.setArmorClass(armorClassModel);
        statistics.setInitiative(initiativeModel);
        statistics.setCmb(combatManeuverBonusModel);
        statistics.setCmd(combatManeuverDefenseModel);
        statistics.setSpeed(speeds);
        statistics.recalculate();

        // Main Frame | Abilities |
        strengthScoreText.setText(String.valueOf(strengthAbility.score));
        // Scores are shown bare; only modifiers and saving throws get a plus sign.
        dexterityScoreText.setText(String.valueOf(dexterityAbility.score));
        constitutionScoreText.setText(String.valueOf(constitutionAbility.score));
        intelligenceScoreText.setText(String.valueOf(intelligenceAbility.score));
        wisdomScoreText.setText(String.valueOf(wisdomAbility.score));
        charismaScoreText.setText(String.valueOf(charismaAbility.score));
        // Ability Modifiers
        strengthModifierText.setText((strengthAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(strengthAbility.updateModifier()));
        dexterityModifierText.setText((dexterityAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(dexterityAbility.updateModifier()));
        constitutionModifierText.setText((constitutionAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(constitutionAbility.updateModifier()));
        intelligenceModifierText.setText((intelligenceAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(intelligenceAbility.updateModifier()));
        wisdomModifierText.setText((wisdomAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(wisdomAbility.updateModifier()));
        charismaModifierText.setText((charismaAbility.updateModifier() > 0 ? "+" : "") + String.valueOf(charismaAbility.updateModifier()));

        // Saving Throws |
        fortitudeSaveText.setText((fortitudeSaving.getTotal() > 0 ? "+" : "") + String.valueOf(fortitudeSaving.getTotal()));
        reflexSaveText.setText((reflexSaving.getTotal() > 0 ? "+" : "") + String.valueOf(reflexSaving.getTotal()));
        willSaveText.setText((willSaving.getTotal() > 0 ? "+" : "") + String.valueOf(willSaving.getTotal()));

        // Other |
        armorClassText.setText(String.valueOf(armorClassModel.getTotal()));
        touchArmorClassText.setText(String.valueOf(armorClassModel.getTouch()));
        flatFootedArmorClassText.setText(String.valueOf(armorClassModel.getFlatFooted()));
        initiativeText.setText(String.valueOf(initiativeModel.getTotal()));
        combatManeuverBonusText.setText(String.valueOf(combatManeuverBonusModel.getSum()));
        combatManeuverDefenseText.setText(String.valueOf(combatManeuverDefenseModel.getTotal()));
        // Hit points, base attack bonus and spell resistance come straight from statistics, not
        // from a derived record.
        hitPointsText.setText(String.valueOf(statistics.getHitpoints()));
        baseAttackBonusText.setText(String.valueOf(statistics.getBaseAttackBonus()));
        spellResistanceText.setText(String.valueOf(statistics.getSpellResistance()));

        // Speeds |
        baseSpeedFeetText.setText(String.valueOf(speeds.baseSpeed));
        // Each squares value is SevenValueRecord.scaleByFive of the feet value in the same row;
        // feet are shown unconverted.
        baseSpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.baseSpeed)));
        armorSpeedFeetText.setText(String.valueOf(speeds.armorSpeed));
        armorSpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.armorSpeed)));
        flySpeedFeetText.setText(String.valueOf(speeds.flySpeed));
        flySpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.flySpeed)));
        swimSpeedFeetText.setText(String.valueOf(speeds.swimSpeed));
        swimSpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.swimSpeed)));
        climbSpeedFeetText.setText(String.valueOf(speeds.climbSpeed));
        climbSpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.climbSpeed)));
        burrowSpeedFeetText.setText(String.valueOf(speeds.burrowSpeed));
        burrowSpeedSquaresText.setText(String.valueOf(SevenValueRecord
                .scaleByFive(speeds.burrowSpeed)));
    }

    public void showAbilityEditDialog() {
        final AbilityScoresDialog fragment = AbilityScoresDialog.newInstance();
        // Each show method makes a new dialog and shows it in this fragment's child fragment
        // manager under its own tag; combat maneuver uses edit_cmd.
        fragment.show(getChildFragmentManager(), "edit_ability");
    }

    public void showSavingThrowEditDialog() {
        final SavingThrowDialogFragment fragment = SavingThrowDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_saving_throw");
    }

    public void showCombatManeuverEditDialog() {
        final CombatManeuverDialogFragment fragment = CombatManeuverDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_cmd");
    }

    public void showInitiativeEditDialog() {
        final InitiativeDialogFragment fragment = InitiativeDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_initiative");
    }

    public void showSpeedEditDialog() {
        final SpeedEditFragment fragment = SpeedEditFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_speed");
    }

    public void showArmorClassEditDialog() {
        final ArmorClassDialog fragment = ArmorClassDialog.newInstance();
        fragment.show(getChildFragmentManager(), "edit_armor_class");
    }

    public void showBaseAttackBonusEditDialog() {
        final BaseAttackBonusDialogFragment fragment = BaseAttackBonusDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_base_attack_bonus");
    }

    public void showHitPointsEditDialog() {
        final HitPointsDialogFragment fragment = HitPointsDialogFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_hp");
    }

    public void showSpellResistanceEditDialog() {
        final SpellResistanceEditFragment fragment = SpellResistanceEditFragment.newInstance();
        fragment.show(getChildFragmentManager(), "edit_spell_resistance");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        DebugLog.log(this, "onCreateView()");

        final View view = inflater.inflate(R.layout.fragment_character_play_statistics, container, false);

        // parentHost.character must already be set and non-null here, because
        // getCharacterStatistics is called on it directly.
        character = parentHost.character;

        statistics = character.getCharacterStatistics();
        // A character without statistics gets defaults, which are stored through update(). The
        // value is then read back from the character, so refresh() works on the object the
        // character holds.
        if (statistics == null) {
            DebugLog.log(this, "CharacterStatistics was null try to recreate");
            character.setCharacterStatistics(CharacterStatistics.createDefault());
            character.update();
            statistics = character.getCharacterStatistics();
        }

        // button click listeners
        editAbilityButton = view.findViewById(R.id.edit_ability);
        editSavesButton = view.findViewById(R.id.edit_saves);
        editCmButton = view.findViewById(R.id.edit_cm);
        editInitiativeButton = view.findViewById(R.id.edit_initiative);
        editBabButton = view.findViewById(R.id.edit_base_attack_bonus);
        editHpButton = view.findViewById(R.id.edit_hp);
        editSrButton = view.findViewById(R.id.edit_sr);
        editSpeedButton = view.findViewById(R.id.edit_speed);
        editAcButton = view.findViewById(R.id.edit_ac);

        editAbilityButton.setOnClickListener(editClickListener());
        editSavesButton.setOnClickListener(editClickListener());
        editCmButton.setOnClickListener(editClickListener());
        editInitiativeButton.setOnClickListener(editClickListener());
        editBabButton.setOnClickListener(editClickListener());
        editHpButton.setOnClickListener(editClickListener());
        editSrButton.setOnClickListener(editClickListener());
        editSpeedButton.setOnClickListener(editClickListener());
        editAcButton.setOnClickListener(editClickListener());

        // Main Frame | Abilities |
        strengthScoreText = view.findViewById(R.id.ability_score_str);
        dexterityScoreText = view.findViewById(R.id.ability_score_dex);
        constitutionScoreText = view.findViewById(R.id.ability_score_con);
        intelligenceScoreText = view.findViewById(R.id.ability_score_int);
        wisdomScoreText = view.findViewById(R.id.ability_score_wis);
        charismaScoreText = view.findViewById(R.id.ability_score_cha);
        // Ability Modifiers
        strengthModifierText = view.findViewById(R.id.ability_modifier_str);
        dexterityModifierText = view.findViewById(R.id.ability_modifier_dex);
        constitutionModifierText = view.findViewById(R.id.ability_modifier_con);
        intelligenceModifierText = view.findViewById(R.id.ability_modifier_int);
        wisdomModifierText = view.findViewById(R.id.ability_modifier_wis);
        charismaModifierText = view.findViewById(R.id.ability_modifier_cha);

        // Saving Throws |
        fortitudeSaveText = view.findViewById(R.id.saving_throw_fortitude_total);
        reflexSaveText = view.findViewById(R.id.saving_throw_reflex_total);
        willSaveText = view.findViewById(R.id.saving_throw_will_total);

        // Other |
        armorClassText = view.findViewById(R.id.character_other_armor_class);
        touchArmorClassText = view.findViewById(R.id.character_other_armor_class_touch);
        flatFootedArmorClassText = view.findViewById(R.id.character_other_armor_class_flat_footed);
        initiativeText = view.findViewById(R.id.character_other_initiative);
        combatManeuverBonusText = view.findViewById(R.id.character_other_cmb);
        combatManeuverDefenseText = view.findViewById(R.id.character_other_cmd);
        hitPointsText = view.findViewById(R.id.character_other_hit_points);
        baseAttackBonusText = view.findViewById(R.id.character_other_base_attack_bonus);
        spellResistanceText = view.findViewById(R.id.character_other_spell_resistance);

        // Each movement mode has a feet view and a squares view, filled as a pair in refresh.
        baseSpeedFeetText = view.findViewById(R.id.character_other_speed_base_ft);
        baseSpeedSquaresText = view.findViewById(R.id.character_other_speed_base_sq);
        armorSpeedFeetText = view.findViewById(R.id.character_other_speed_with_armor_ft);
        armorSpeedSquaresText = view.findViewById(R.id.character_other_speed_with_armor_sq);
        flySpeedFeetText = view.findViewById(R.id.character_other_speed_fly_ft);
        flySpeedSquaresText = view.findViewById(R.id.character_other_speed_fly_sq);
        swimSpeedFeetText = view.findViewById(R.id.character_other_speed_swim_ft);
        swimSpeedSquaresText = view.findViewById(R.id.character_other_speed_swim_sq);
        climbSpeedFeetText = view.findViewById(R.id.character_other_speed_climb_ft);
        climbSpeedSquaresText = view.findViewById(R.id.character_other_speed_climb_sq);
        burrowSpeedFeetText = view.findViewById(R.id.character_other_speed_burrow_ft);
        burrowSpeedSquaresText = view.findViewById(R.id.character_other_speed_burrow_sq);

        // Roll images cover the six abilities, combat maneuver bonus, initiative and the three
        // saves; no roll view is looked up for defense, armor class or speeds.
        strengthRoll = view.findViewById(R.id.roll_strength);
        dexterityRoll = view.findViewById(R.id.roll_dexterity);
        constitutionRoll = view.findViewById(R.id.roll_constitution);
        intelligenceRoll = view.findViewById(R.id.roll_intelligence);
        wisdomRoll = view.findViewById(R.id.roll_wisdom);
        charismaRoll = view.findViewById(R.id.roll_charisma);
        combatManeuverRoll = view.findViewById(R.id.roll_cmb);
        initiativeRoll = view.findViewById(R.id.roll_initiative);
        fortitudeRoll = view.findViewById(R.id.roll_fortitude);
        reflexRoll = view.findViewById(R.id.roll_reflex);
        willRoll = view.findViewById(R.id.roll_will);

        strengthRoll.setOnClickListener(rollClickListener());
        dexterityRoll.setOnClickListener(rollClickListener());
        constitutionRoll.setOnClickListener(rollClickListener());
        intelligenceRoll.setOnClickListener(rollClickListener());
        wisdomRoll.setOnClickListener(rollClickListener());
        charismaRoll.setOnClickListener(rollClickListener());

        combatManeuverRoll.setOnClickListener(rollClickListener());
        initiativeRoll.setOnClickListener(rollClickListener());
        fortitudeRoll.setOnClickListener(rollClickListener());
        reflexRoll.setOnClickListener(rollClickListener());
        willRoll.setOnClickListener(rollClickListener());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DebugLog.log(this, "onViewCreated()");
        super.onViewCreated(view, savedInstanceState);
        // First fill of the screen, run every time the view is created, so a recreated view shows
        // the current statistics once every field above is set.
        refresh();
    }
}
