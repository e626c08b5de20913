/*
 * Shows one character's sheet as a pager of nine pages, with an options menu that jumps between
 * them. newInstance packs the character id and a starting page into the arguments. onCreateView
 * runs first: it builds or reuses the child page fragments, gives each new one the same id, and
 * opens the pager on the starting page. onActivityCreated then reads the id: 0 closes the sheet,
 * and any other id loads the record into character and puts its name in the action bar, which
 * onResume repeats. The page index is shared by three things that must stay in step: the child
 * fragment tags, the order in which sections are added, and the menu cases.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prinotix.pathfindercharactersheet.R;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;

/**
 * Page indices used throughout: 0 profile, 1 statistics, 2 equipment, 3 skills, 4 inventory, 5
 * feats, 6 special abilities, 7 spells, 8 notes.
 */
public final class CharacterPlayFragment extends BaseFragment {
    /**
     * Loaded in onActivityCreated from characterId. It stays null when the id is 0, and onResume
     * checks for that null before touching the action bar.
     */
    public CharacterRecord character;

    /**
     * Copied from the arguments in onActivityCreated. A value of 0 means no character, and it
     * makes the fragment close the sheet instead of loading a record.
     */
    private long characterId;

    /**
     * Fixed label returned by getTitle; the action bar shows the character's name instead, which
     * is set separately.
     */
    private String title = "Play";

    /**
     * Created anew on every onCreateView over the child fragment manager, and given the nine
     * sections at the end of that method.
     */
    SectionPagerAdapter pagerAdapter;

    private ViewPager viewPager;

    /**
     * Bound to viewPager at the end of onCreateView. onOptionsItemSelected changes pages through
     * it, so menu picks need the view to have been created.
     */
    private TitlePageIndicator indicator;

    /**
     * Builds the only argument keys this class reads. starting_page is always 1, so the pager
     * opens on the statistics page rather than the profile.
     */
    public static CharacterPlayFragment newInstance(long characterId) {
        final CharacterPlayFragment fragment = new CharacterPlayFragment();
        final Bundle args = new Bundle();
        args.putLong("character_id", characterId);
        args.putInt("starting_page", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        // show option menu
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Defaults to 0 when the key is absent, so a fragment whose arguments lack the id takes
        // the closing path and leaves character null.
        characterId = args.getLong("character_id", 0);
        if (characterId == 0) {
            DebugLog.log(this, "characterID = " + characterId + "ShowInitialFragment");
            container.closeSheet();
        } else {
            character = new CharacterRecord();
            character.setId(characterId);
            // character is replaced by what read() returns; the object with only the id set serves
            // just as the lookup key.
            character = character.read();
            DebugLog.checkInstantDelay();
            DebugLog.checkInstantDelay();
            DebugLog.checkInstantDelay();

            // Same three action bar calls as in onResume, so the title is set both at creation and
            // on every later resume.
            actionBar.setTitle(character.getCharacterName());
            actionBar.setMenuEnabled(true);
            actionBar.setHomeEnabled(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items already in the menu so the page-jump entries are not mixed with them.
        menu.clear();
        inflater.inflate(R.menu.fragment_character_play, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        DebugLog.log(this, "onCreateView()");

        final View layout = inflater.inflate(R.layout.fragment_character_play, container, false);

        indicator = layout.findViewById(R.id.indicator);
        viewPager = layout.findViewById(R.id.viewpager);

        // Uses the child fragment manager, so the pages belong to this fragment and are kept and
        // restored with it; the tag lookups below depend on that.
        pagerAdapter = new SectionPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        final ArrayList<BaseFragment> sections = new ArrayList<BaseFragment>();
        final Bundle args = new Bundle();
        // This one bundle is shared by every newly created page. characterId is set only in
        // onActivityCreated, which runs after this, so the id is read from the arguments.
        args.putLong("character_id", getArguments().getLong("character_id", 0));

        // Profile Fragment
        final String profileTag = "android:switcher:" + R.id.viewpager + ":0";
        ProfileFragment profileFragment;
        // The tag ends in the page index. A fragment the child manager already holds under that
        // tag, as after recreation, is reused with its state; only a missing one is created and
        // given the shared arguments. The same pattern repeats for all nine pages.
        if (getChildFragmentManager().findFragmentByTag(profileTag) == null) {
            DebugLog.log("FragmentCharacterProfileInfo", "does not exists so instantiate");
            profileFragment = new ProfileFragment();
            profileFragment.setArguments(args);
        } else {
            profileFragment = (ProfileFragment) getChildFragmentManager().findFragmentByTag(profileTag);
        }
        // Add order sets the page position and must match the index in each tag and in the menu
        // handler.
        sections.add(profileFragment);
        // Statistics Fragment
        final String statisticsTag = "android:switcher:" + R.id.viewpager + ":1";
        CharacterStatisticsFragment statisticsFragment;
        if (getChildFragmentManager().findFragmentByTag(statisticsTag) == null) {
            DebugLog.log("FragmentCharacterPlayStatistics", "does not exists so instantiate");
            statisticsFragment = new CharacterStatisticsFragment();
            statisticsFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlayStatistics", "exists so retrieve instance");
            statisticsFragment = (CharacterStatisticsFragment) getChildFragmentManager()
                    .findFragmentByTag(statisticsTag);
        }
        sections.add(statisticsFragment);
        // Equipment Fragment
        final String equipmentTag = "android:switcher:" + R.id.viewpager + ":2";
        EquipmentFragment equipmentFragment;
        if (getChildFragmentManager().findFragmentByTag(equipmentTag) == null) {
            DebugLog.log("FragmentCharacterPlayEquipment", "does not exists so instantiate");
            equipmentFragment = new EquipmentFragment();
            equipmentFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlayEquipment", "exists so retrieve instance");
            equipmentFragment = (EquipmentFragment) getChildFragmentManager().findFragmentByTag(equipmentTag);
        }
        sections.add(equipmentFragment);
        // Skill Fragment
        final String skillTag = "android:switcher:" + R.id.viewpager + ":3";
        CharacterSheetFragment skillFragment;
        if (getChildFragmentManager().findFragmentByTag(skillTag) == null) {
            DebugLog.log("FragmentCharacterPlaySkills", "does not exists so instantiate");
            // Unlike the other pages, this one receives the shared bundle through its own factory
            // rather than through setArguments.
            skillFragment = CharacterSheetFragment.newInstance(args);
        } else {
            DebugLog.log("FragmentCharacterPlaySkills", "exists so retrieve instance");
            skillFragment = (CharacterSheetFragment) getChildFragmentManager().findFragmentByTag(skillTag);
        }
        sections.add(skillFragment);
        // Inventory Fragment
        final String inventoryTag = "android:switcher:" + R.id.viewpager + ":4";
        InventoryFragment inventoryFragment;
        if (getChildFragmentManager().findFragmentByTag(inventoryTag) == null) {
            DebugLog.log("FragmentCharacterPlayGear", "does not exists so instantiate");
            inventoryFragment = new InventoryFragment();
            inventoryFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlayGear", "exists so retrieve instance");
            inventoryFragment = (InventoryFragment) getChildFragmentManager().findFragmentByTag(inventoryTag);
        }
        sections.add(inventoryFragment);
        // Feats Fragment
        final String featTag = "android:switcher:" + R.id.viewpager + ":5";
        FeatsFragment featsFragment;
        if (getChildFragmentManager().findFragmentByTag(featTag) == null) {
            DebugLog.log("FragmentCharacterPlayFsa", "does not exists so instantiate");
            featsFragment = new FeatsFragment();
            featsFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlayFsa", "exists so retrieve instance");
            featsFragment = (FeatsFragment) getChildFragmentManager().findFragmentByTag(featTag);
        }
        sections.add(featsFragment);
        // SpecialAbilityList Fragment
        final String specialAbilityTag = "android:switcher:" + R.id.viewpager + ":6";
        SpecialAbilityListFragment specialAbilityListFragment;
        if (getChildFragmentManager().findFragmentByTag(specialAbilityTag) == null) {
            DebugLog.log("FragmentCharacterPlayFsa", "does not exists so instantiate");
            specialAbilityListFragment = new SpecialAbilityListFragment();
            specialAbilityListFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlayFsa", "exists so retrieve instance");
            specialAbilityListFragment = (SpecialAbilityListFragment) getChildFragmentManager().findFragmentByTag(specialAbilityTag);
        }
        sections.add(specialAbilityListFragment);
        // Spells Fragment
        final String spellTag = "android:switcher:" + R.id.viewpager + ":7";
        SpellsFragment spellsFragment;
        if (getChildFragmentManager().findFragmentByTag(spellTag) == null) {
            DebugLog.log("FragmentCharacterPlaySpells", "does not exists so instantiate");
            spellsFragment = new SpellsFragment();
            spellsFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlaySpells", "exists so retrieve instance");
            spellsFragment = (SpellsFragment) getChildFragmentManager().findFragmentByTag(spellTag);
        }
        sections.add(spellsFragment);
        // Notes Fragment
        final String notesTag = "android:switcher:" + R.id.viewpager + ":8";
        NotesFragment notesFragment;
        if (getChildFragmentManager().findFragmentByTag(notesTag) == null) {
            DebugLog.log("FragmentCharacterPlaySpells", "does not exists so instantiate");
            notesFragment = new NotesFragment();
            notesFragment.setArguments(args);
        } else {
            DebugLog.log("FragmentCharacterPlaySpells", "exists so retrieve instance");
            notesFragment = (NotesFragment) getChildFragmentManager().findFragmentByTag(notesTag);
        }
        sections.add(notesFragment);

        // Sections reach the adapter before the indicator is bound, so the indicator attaches to a
        // pager that already has all nine pages.
        pagerAdapter.setSections(sections);
        indicator.setViewPager(viewPager);

        int startingPage = 1;
        // newInstance always stores 1, so the fallback of 1 matters only for arguments built
        // elsewhere; either way the default page is statistics.
        if (getArguments().containsKey("starting_page")) {
            startingPage = getArguments().getInt("starting_page", 1);
        }
        indicator.setCurrentItem(startingPage);

        return layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True for every case handled here; only the default case takes its answer from super.
        boolean result = true;

        switch (item.getItemId()) {
        case android.R.id.home:
            // Home leaves the sheet through the container's back handling instead of changing
            // page.
            container.onBackPressed();
            break;
        case R.id.menu_character_play_profile:
            // Menu entries map to indices 0 to 8 in section order, so reordering the sections
            // requires changing these numbers too.
            indicator.setCurrentItem(0);
            break;
        case R.id.menu_character_play_statistics:
            indicator.setCurrentItem(1);
            break;
        case R.id.menu_character_play_equipment:
            indicator.setCurrentItem(2);
            break;
        case R.id.menu_character_play_skills:
            indicator.setCurrentItem(3);
            break;
        case R.id.menu_character_play_inventory:
            indicator.setCurrentItem(4);
            break;
        case R.id.menu_character_play_feats:
            indicator.setCurrentItem(5);
            break;
        case R.id.menu_character_play_special_abilities:
            indicator.setCurrentItem(6);
            break;
        case R.id.menu_character_play_spells:
            indicator.setCurrentItem(7);
            break;
        case R.id.menu_character_play_notes:
            indicator.setCurrentItem(8);
            break;
        default:
            result = super.onOptionsItemSelected(item);
            break;
        }

        return result;
    }

    @Override
    public void onResume() {
        // Repeats the action bar setup on every resume, not only at creation, so title, menu and
        // home flags are applied whenever this fragment comes back.
        super.onResume();

        // A sheet without a character is being closed (see onActivityCreated): nothing to set.
        if (character == null) {
            return;
        }

        // set the title text
        actionBar.setTitle(character.getCharacterName());
        actionBar.setMenuEnabled(true);
        actionBar.setHomeEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves nothing of its own. The character id and starting page survive in the fragment
        // arguments, and the pages survive in the child fragment manager.
        super.onSaveInstanceState(outState);
    }
}
