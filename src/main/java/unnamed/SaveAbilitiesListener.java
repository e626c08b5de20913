/*
 * Commits the ability dialog. It copies the six working ints into the stored AbilityScore objects,
 * passes them back to the statistics and calls update(). It then refreshes the parent
 * CharacterStatisticsFragment and closes the dialog, both after all data has been written.
 */
package unnamed;

import android.view.View;

final class SaveAbilitiesListener implements View.OnClickListener {
    final AbilityScoresDialog owner;

    SaveAbilitiesListener(AbilityScoresDialog abilityScoresDialog) {
        this.owner = abilityScoresDialog;
    }

    @Override
    public final void onClick(View v) {
        // This is the only point where the edited values reach the AbilityScore objects.
        this.owner.strScore.score = this.owner.strValue;
        this.owner.dexScore.score = this.owner.dexValue;
        this.owner.conScore.score = this.owner.conValue;
        this.owner.intScore.score = this.owner.intValue;
        this.owner.wisScore.score = this.owner.wisValue;
        this.owner.chaScore.score = this.owner.chaValue;
        this.owner.abilities.setStrength(this.owner.strScore);
        this.owner.abilities.setDexterity(this.owner.dexScore);
        this.owner.abilities.setConstitution(this.owner.conScore);
        this.owner.abilities.setIntelligence(this.owner.intScore);
        this.owner.abilities.setWisdom(this.owner.wisScore);
        this.owner.abilities.setCharisma(this.owner.chaScore);
        this.owner.abilities.update();
        ((CharacterStatisticsFragment) this.owner.getParentFragment()).refresh();
        this.owner.getDialog().dismiss();
    }
}
