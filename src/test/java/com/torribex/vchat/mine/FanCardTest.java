package com.torribex.vchat.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.torribex.vchat.home.SayHelloTest.reads;
import static com.torribex.vchat.room.MultiRoomJobTest.drawn;
import static com.torribex.vchat.room.MultiRoomJobTest.onScreen;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.server.ServerState;
import com.torribex.vchat.login.LoginJobTest;
import com.torribex.vchat.mine.ui.activity.CommonWebActivity;
import com.torribex.vchat.mine.ui.activity.FanCardActivity;
import com.torribex.vchat.mine.ui.activity.FanCardSetActivity;
import com.torribex.vchat.mine.ui.fragment.FanCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Fan cards: from the mine tab, the card of a followed host worn and taken off, the user's own card named
 *  (level 3 and up); below that level the card settings are refused. */
@RunWith(RobolectricTestRunner.class)
public class FanCardTest extends MineTestBase {
    FanCardActivity cards(String phone) throws Exception {
        RecyclerView head = openMine(phone).getView().findViewById(R.id.head_recycler_view);
        clickRow(head, R.string.str_me_fans_nameplate);
        return openDrawn(FanCardActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // the phone's 720x1280: Wear under the finger where it shows
    @GraphicsMode(GraphicsMode.Mode.NATIVE)          // Settings and Rules measured as drawn
    public void wearAndName() throws Exception {
        FanCardActivity cards = cards("13800000001");                         // Alice: level 3, follows Lily
        settingsAndRules(cards, "no card");
        FanCardFragment hosts = null;
        for (Fragment f : cards.getSupportFragmentManager().getFragments()) if (hosts == null && f instanceof FanCardFragment) hosts = (FanCardFragment) f;
        RecyclerView list = find(hosts.getView(), RecyclerView.class);
        // One page (the server's end): a pull up at the list's end brings out its footer, and the row stays.
        MineTabTest.drag(cards, list, 0, -600, () -> assertTrue("a pull up at the list's end brought out no footer", list.getTop() < 0));
        laidOut(list);
        assertTrue(texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Lily|"));
        tabsRead(cards.findViewById(R.id.magic_indicator));                    // Hosts (selected), Users
        reads(cards.findViewById(R.id.haveTextView));                           // You own 1
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_view).performClick();
        settingsAndRules(cards, "a picked card");
        TextView bottom = cards.findViewById(R.id.tvBottom);
        assertEquals(cards.getString(R.string.str_wear), bottom.getText().toString());
        // Wear reads as a button a finger can take: words that read on a solid shape, 48dp high
        assertTrue("Wear is " + bottom.getHeight() + "px high", bottom.getHeight() >= 48 * cards.getResources().getDisplayMetrics().density);
        assertTrue("Wear has no shape under it", bottom.getBackground() != null);
        assertTrue("Wear doesn't read on its button", LoginJobTest.contrastOnBackground(bottom) >= 4.5);
        fingerTap(cards, bottom);
        idleFor(1000);
        assertEquals(20001, ServerState.user("13800000001").get("wearCard").getAsLong());
        settingsAndRules(cards, "a worn card");
        clickRow(main.getSupportFragmentManager().findFragmentByTag("/mine/MineFragment").getView().findViewById(R.id.head_recycler_view), R.string.str_me_fans_nameplate);
        FanCardActivity again = openDrawn(FanCardActivity.class);
        settingsAndRules(again, "opened with a worn card");
        assertEquals(cards.getString(R.string.str_no_wear), bottom.getText().toString());
        fingerTap(cards, bottom);                                               // off again
        idleFor(1000);
        assertEquals(0, ServerState.user("13800000001").get("wearCard").getAsLong());

        fingerTap(cards, cards.findViewById(R.id.activityRightTv));             // my own card's name
        FanCardSetActivity set = open(FanCardSetActivity.class);
        ((EditText) set.findViewById(R.id.editText)).setText("Aces");
        TextView submit = set.findViewById(R.id.submitBtn);
        assertEquals(set.getString(R.string.submit), submit.getText().toString());
        fingerTap(set, submit);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_right).performClick();
        idleFor(1000);
        assertEquals("Aces", myInfo().getAsJsonObject("myFansCard").get("cardName").getAsString());
    }

    /** Settings (in the title bar) and Rules (below it, as is the worn card's strip) each whole on the screen, apart
     *  and off the title; a finger on each opens its own page. */
    static void settingsAndRules(FanCardActivity cards, String state) throws Exception {
        View settings = cards.findViewById(R.id.activityRightTv), rules = cards.findViewById(R.id.serviceHelp), strip = cards.findViewById(R.id.fansCardView);
        Rect s = onScreen(settings), r = onScreen(rules), screen = onScreen(cards.getWindow().getDecorView());
        int bar = onScreen(cards.findViewById(R.id.bannerRoot)).bottom;
        assertTrue(state + ": Settings " + s + " and Rules " + r + " lie over each other, the title or the title bar (to " + bar + "), or off the screen",
                screen.contains(s) && screen.contains(r) && !Rect.intersects(s, r) && !Rect.intersects(s, onScreen(cards.findViewById(R.id.activityTitle))) && r.top >= bar);
        assertTrue(state + ": the card's strip " + onScreen(strip) + " lies over the title bar", !strip.isShown() || onScreen(strip).top >= bar);
        if (strip.isShown()) nameOnCard(cards, strip, state);
        fingerTap(cards, settings);
        assertEquals(state + ": a finger on Settings", FanCardSetActivity.class.getName(), nextStarted().getComponent().getClassName());
        fingerTap(cards, rules);
        assertEquals(state + ": a finger on Rules", CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The strip's card name lies whole on its card's shape and reads on the colour drawn under it, as in the wear slot. */
    static void nameOnCard(FanCardActivity cards, View strip, String state) throws InterruptedException {
        passTime(100);                                                           // the next frame lays the page out
        TextView name = strip.findViewById(R.id.tvFansName);
        Rect n = onScreen(name), card = onScreen(strip.findViewById(R.id.ivBg));
        double contrast = ColorUtils.calculateContrast(name.getCurrentTextColor(), drawn(cards).getPixel(n.left, n.top));   // the box's corner: no glyph
        assertTrue(state + ": the card's name \"" + name.getText() + "\" " + n + " lies off its card " + card + " or reads at " + contrast + ":1",
                name.length() > 0 && card.contains(n) && contrast >= 4.5);
    }

    /** The card settings' help icon shows in their title bar, and a finger on it opens the rules. */
    @Test
    public void cardSettingsHelp() throws Exception {
        FanCardActivity cards = cards("13800000001");                         // Alice: level 3
        fingerTap(cards, cards.findViewById(R.id.activityRightTv));
        FanCardSetActivity set = open(FanCardSetActivity.class);
        View help = set.findViewById(R.id.activityRightIv);
        assertTrue("no help icon in the card settings' title bar", help.isShown());
        fingerTap(set, help);
        assertEquals(CommonWebActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void belowLevelRefused() throws Exception {
        FanCardActivity cards = cards("13800000002");                          // Bob: level 1
        cards.findViewById(R.id.activityRight).performClick();
        idleFor(300);
        assertEquals(cards.getString(R.string.str_fansCard_limit, 3), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
