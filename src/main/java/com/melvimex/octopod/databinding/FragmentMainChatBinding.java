/*
 * Finds the chat screen's tab strip, view pager and three floating new-chat buttons once in the
 * given root. Nothing is wired here, so the fragment connects the tabs to the pager and attaches
 * the button actions itself.
 */
package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.melvimex.octopod.R;

/**
 * Binding of fragment_main_chat: the tabs, their pager and the three new-chat buttons.
 */
public class FragmentMainChatBinding extends ViewDataBinding {

    /**
     * Pager and tabs are separate fields, so linking them, for example with
     * TabLayout.setupWithViewPager, is left to the caller.
     */
    public final ViewPager viewPager;
    public final TabLayout tabs;
    public final FloatingActionButton fabNewChat;
    public final FloatingActionButton fabNewGroupChat;
    public final FloatingActionButton fabNewAcademyChat;

    private FragmentMainChatBinding(View root) {
        super(root);
        viewPager = root.findViewById(R.id.viewPager);
        tabs = root.findViewById(R.id.tabs);
        fabNewChat = root.findViewById(R.id.fabNewChat);
        fabNewGroupChat = root.findViewById(R.id.fabNewGroupChat);
        fabNewAcademyChat = root.findViewById(R.id.fabNewAcademyChat);
    }

    public static FragmentMainChatBinding bind(View view) {
        return new FragmentMainChatBinding(view);
    }
}
