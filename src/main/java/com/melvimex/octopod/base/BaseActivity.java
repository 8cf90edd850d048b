package com.melvimex.octopod.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvimex.octopod.R;

/**
 * Base of the app's activities: swaps the screens (fragments) shown in R.id.frame_container and
 * keeps their back stack. A fragment put on the back stack is named after its class, so that
 * ActivityHome can find the one on top again by its tag.
 */
public class BaseActivity extends AppCompatActivity {

    public void pushFragments(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, tagOf(fragment))
                .commitAllowingStateLoss();
    }

    public void pushFragmentAndAddToBackStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, tagOf(fragment))
                .addToBackStack(tagOf(fragment))
                .commitAllowingStateLoss();
    }

    public void addFragmentAndAddToBackStack(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frame_container, fragment, tagOf(fragment))
                .addToBackStack(tagOf(fragment))
                .commitAllowingStateLoss();
    }

    public void clearBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Pops the back stack down to, and including, the entry of the given fragment.
     */
    public void clearBackStackUpToFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().popBackStackImmediate(tagOf(fragment),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private static String tagOf(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
