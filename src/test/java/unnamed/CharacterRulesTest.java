/*
 * Each test starts from AppDriver.start, so the static database holders are emptied first. It then
 * acts through the UI and checks the stored rows by querying each record class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the character jobs rest on: a blank name is refused, and deleting a character takes
 * all its items with it and no other character's.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterRulesTest {

	@Test
	public void blankNameIsRefusedAndTheDialogStays() {
		AppDriver app = AppDriver.start();
		// Three spaces count as blank, so the save must be refused.
		app.createCharacter("   ");

		// Finding the dialog again after Save shows that it was not removed from the child
		// fragment manager.
		BaseDialogFragment dialog = AppDriver.dialog(app.list().getChildFragmentManager(), "new_character");
		assertTrue(dialog.getDialog().isShowing());
		EditText name = (EditText) dialog.rootView.findViewById(R.id.character_name_edit);
		// The refusal shows as the name field's hint being replaced by the empty-field notice.
		assertEquals(app.activity.getString(R.string.notification_empty_field), name.getHint());
		assertEquals(0, CharacterRecord.queryAll(CharacterRecord.class).size());
		assertEquals(0, app.characterList().getCount());
	}

	@Test
	public void deleteCascadesToTheCharactersItemsOnly() {
		AppDriver app = AppDriver.start();
		app.createCharacter("Alia");
		app.createCharacter("Borg");
		// The test relies on queryAll listing characters in creation order, so index 0 is Alia and
		// index 1 is Borg.
		CharacterRecord alia = CharacterRecord.queryAll(CharacterRecord.class).get(0);
		CharacterRecord borg = CharacterRecord.queryAll(CharacterRecord.class).get(1);
		CharacterAttack attack = new CharacterAttack();
		attack.setCharacter(alia);
		attack.create();
		CharacterAcItem acItem = new CharacterAcItem();
		acItem.setCharacter(alia);
		acItem.create();
		CharacterFeat feat = new CharacterFeat();
		feat.setCharacter(alia);
		feat.create();
		CharacterGear gear = new CharacterGear();
		gear.setCharacter(alia);
		gear.create();
		SpecialAbility ability = new SpecialAbility();
		ability.setCharacter(alia);
		ability.create();
		Spell spell = new Spell();
		spell.setCharacter(alia);
		spell.create();
		// Each character gets one note, so the note count afterwards shows whose items survived.
		for (CharacterRecord owner : new CharacterRecord[] { alia, borg }) {
			CharacterNote note = new CharacterNote();
			note.setCharacter(owner);
			note.create();
		}

		// Row 0 is expected to be Alia, the first character created.
		app.characterList().getChildAt(0).performLongClick();
		BaseDialogFragment dialog = AppDriver.dialog(app.list().getChildFragmentManager(), "edit_character");
		AppDriver.click(dialog.rootView, R.id.dialog_delete);
		AppDriver.answer(AppDriver.YES);

		assertEquals(0, CharacterAttack.queryAll(CharacterAttack.class).size());
		assertEquals(0, CharacterAcItem.queryAll(CharacterAcItem.class).size());
		assertEquals(0, CharacterFeat.queryAll(CharacterFeat.class).size());
		assertEquals(0, CharacterGear.queryAll(CharacterGear.class).size());
		assertEquals(0, SpecialAbility.queryAll(SpecialAbility.class).size());
		assertEquals(0, Spell.queryAll(Spell.class).size());
		// One note is left, Borg's, which shows that the delete did not reach the other character.
		assertEquals(1, CharacterNote.queryAll(CharacterNote.class).size());
		// Every new character gets 39 skills. After Alia's are removed, the 39 left are Borg's set
		// alone.
		assertEquals(39, CharacterSkill.queryAll(CharacterSkill.class).size());
	}
}
