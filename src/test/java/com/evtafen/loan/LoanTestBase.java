/*
 * Helpers for the loan tests, built on AppTestBase's server field. row and column read
 * RecyclerView rows by adapter position, forcing a scroll and layout when a row is not fully on
 * screen. shown finds views that are actually visible. scrollToEnd imitates a swipe to the last
 * row so that paged lists request more. copyLoan and noReward reach the server's private store by
 * reflection to change its loans before a screen loads them.
 */
package com.evtafen.loan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtafen.AppTestBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Reads the loan lists as they are laid out, and adds loans to the stand-in's state. */
abstract class LoanTestBase extends AppTestBase {

    /** The row at an adapter position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder laidOut = list.findViewHolderForAdapterPosition(position);
        // The holder is reused only if it is attached to this list and its bottom edge is within
        // the list's height.
        if (laidOut != null && laidOut.itemView.getParent() == list && laidOut.itemView.getBottom() <= list.getHeight()) {
            return laidOut.itemView;
        }
        // Otherwise scrolls, idles the main looper, then forces measure and layout at the list's
        // current size so a holder exists for the position.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // A position beyond the adapter has no holder, and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of one view of every row from the given position on. */
    static List<String> column(RecyclerView list, int from, int textId) {
        List<String> out = new ArrayList<>();
        // The adapter count is re-read on each step, and row scrolls the list as it goes.
        for (int p = from; p < list.getAdapter().getItemCount(); p++) {
            out.add(((TextView) row(list, p).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The view with this id that is shown on screen (hidden tabs and pages left out). */
    static View shown(View root, int id) {
        // isShown is true only if every ancestor is visible too. The search is depth first and
        // returns the first match.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls as a user's swipe does, to the last row, and lets the list settle. */
    static void scrollToEnd(RecyclerView list) throws Exception {
        // scrolled again while it stops short of the end (a scroll that starts before the rows are laid out goes nowhere)
        idleUntil(() -> {
            // A new scroll starts only while the list is idle, so a scroll already in motion is
            // not cut off.
            if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.canScrollVertically(1)) {
                list.smoothScrollToPosition(count(list) - 1);
            }
            return !list.canScrollVertically(1);
        });
        // Gives time for any page load triggered by reaching the end.
        idleFor(600);
    }

    /** Adds copies of a seeded loan (ids id*100+1 ...) to the server's state: more loans than one page holds. */
    void copyLoan(int id, int copies) throws Exception {
        Object store = store();
        Map<Integer, Object> loans = loans(store);
        // Changes are made while holding the store's monitor, so they do not interleave with code
        // synchronizing on the same object.
        synchronized (store) {
            Object seeded = loans.get(id);
            // The loan class must have a no-argument constructor, which may be private.
            Constructor<?> make = seeded.getClass().getDeclaredConstructor();
            make.setAccessible(true);
            for (int i = 1; i <= copies; i++) {
                Object copy = make.newInstance();
                // A shallow copy of the class's own declared fields, including id, which is
                // overwritten next. For example, copy 3 of loan 6 gets id 603.
                for (Field f : seeded.getClass().getDeclaredFields()) {
                    f.setAccessible(true);
                    f.set(copy, f.get(seeded));
                }
                Field copyId = seeded.getClass().getDeclaredField("id");
                copyId.setAccessible(true);
                copyId.setInt(copy, id * 100 + i);
                loans.put(id * 100 + i, copy);
            }
        }
    }

    /** Drops a seeded loan's extra yield from the server's state, as for a loan that has none. */
    void noReward(int id) throws Exception {
        Object store = store();
        Object loan = loans(store).get(id);
        // The field must have an object type so it can hold null.
        Field reward = loan.getClass().getDeclaredField("reward_apr");
        reward.setAccessible(true);
        synchronized (store) {
            reward.set(loan, null);
        }
    }

    /** The stand-in server's state, and its loans by id. */
    private Object store() throws Exception {
        Field storeField = server.getClass().getDeclaredField("store");
        storeField.setAccessible(true);
        return storeField.get(server);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Object> loans(Object store) throws Exception {
        Field loansField = store.getClass().getDeclaredField("loans");
        loansField.setAccessible(true);
        return (Map<Integer, Object>) loansField.get(store);
    }

    static int count(RecyclerView list) {
        // Counts 0 while the list has no adapter yet, so waits can poll before the screen is
        // built.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
