// Stand-in for the support library's FragmentPagerAdapter: gives a pager one fragment per page.
package android.support.v4.app;

import android.view.ViewGroup;

public abstract class o {
    private final FragmentManager fragmentManager;

    /** The pages are shown through the given manager. */
    public o(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment for the given page (getItem). */
    public abstract Fragment a(int position);

    /** The number of pages (getCount). */
    public abstract int b();

    /** Shows the fragment for the given page in the container, in place of what it held. */
    public void instantiateItem(ViewGroup container, int position) {
        fragmentManager.a().a(container.getId(), a(position)).b();
    }
}
