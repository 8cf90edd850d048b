/*
 * Shows the signed-in user's connections as a paged list, and tapping one opens a chat with that
 * person. onCreateView reads the user id from the local Room database and asks for page 0. It also
 * wires three triggers that all go through getRetrofitCallForUsers: scrolling to the last row, the
 * keyboard search action, and the clear icon. The shared pageIndex field sets which page the
 * request asks for and whether the response replaces or extends the list. It becomes -1 once a
 * short page arrives, which stops further scroll loads. Two lists are kept: mPojoFriendLists holds
 * every loaded row, and pojoFriendLists holds what the adapter shows, which local filtering may
 * narrow.
 */
package com.melvimex.octopod.view.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentSelectChatUsersBinding;
import com.melvimex.octopod.databinding.RowChatUsersBinding;
import com.melvimex.octopod.request.PojoRequestUserFollowers;
import com.melvimex.octopod.response.PojoConnectionFollowers;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivityImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSelectChatUsers extends BaseFragment {

    private FragmentSelectChatUsersBinding binding;
    /**
     * Null until the first page-0 response arrives, so onTextChanged checks it before filtering;
     * every later page-0 response replaces it with a new adapter.
     */
    private UserChat adapterUserChat;
    /**
     * Rows the adapter shows; filter may point this field at a new, narrowed list.
     */
    private List<PojoConnectionFollowers.PojoFriendList> pojoFriendLists = new ArrayList<>();
    /**
     * Every row loaded so far, unfiltered; filter searches it and restores from it.
     */
    private List<PojoConnectionFollowers.PojoFriendList> mPojoFriendLists = new ArrayList<>();
    /**
     * Page to ask for next: 0 makes the response replace the list, each full page of 10 adds one,
     * and -1 means the last page has arrived.
     */
    private int pageIndex = 0;
    private int userId = 0;
    /**
     * True while a non-empty filter text is applied, which blocks scroll-triggered loads.
     */
    private Boolean searchFlag = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_chat_users, container, false);
        // With no stored user, userId stays 0 and requests are sent with 0.
        BeanUserInfo bean = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (bean != null) {
            userId = bean.getUserId();
        }

        setTitle("Select User");
        // pageIndex is still 0 here, so the response creates and installs the adapter.
        getRetrofitCallForUsers(userId, "");

        binding.recyclerUserList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManage = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A visible progress bar marks a request in flight, so this keeps a second load
                // for the same page from starting.
                boolean isIdle = (binding.progressBar.getVisibility() == View.GONE);
                boolean isExecute = pageIndex != -1;
                // Example: with 10 rows loaded, row index 9 fully visible, pageIndex 1, no request
                // in flight and no filter, page 1 is requested.
                if (isIdle & isExecute & !searchFlag
                        && (layoutManage != null && layoutManage.findLastCompletelyVisibleItemPosition() == pojoFriendLists.size() - 1)) {
                    getRetrofitCallForUsers(userId, "");
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the already loaded rows on every keystroke, once a page has loaded. The
                // server is not asked here.
                if (adapterUserChat != null)
                    adapterUserChat.filter(s.toString());
                // The clear icon is shown only after a server search, so emptying the box by hand
                // after such a search reloads the unfiltered first page.
                boolean searchEnable = binding.imageSearchClear.getVisibility() == View.VISIBLE;
                boolean searchClear = s.length() == 0;
                if (searchEnable & searchClear) {
                    pageIndex = 0;
                    binding.imageSearchClear.setVisibility(View.GONE);
                    getRetrofitCallForUsers(userId, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Acts on the keyboard's search action (no key event) or an Enter key-down. A key-up
                // returns false.
                boolean isSearchAction = keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN;
                if (isSearchAction) {
                    // Empty text does nothing here and returns false; emptying the box is handled
                    // by the text watcher and the clear icon.
                    if (textView.length() > 0) {
                        // Resetting to 0 makes the response replace the list rather than append to
                        // it.
                        pageIndex = 0;
                        binding.imageSearchClear.setVisibility(View.VISIBLE);
                        getRetrofitCallForUsers(userId, textView.getText().toString());
                        // Hides the soft keyboard after a search is sent.
                        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(activityMain.getSystemService(Context.INPUT_METHOD_SERVICE));
                        imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
                        return true;
                    }
                }
                return false;
            }
        });

        binding.imageSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText(null) fires onTextChanged, whose empty filter restores all loaded rows
                // and clears searchFlag. The icon is already hidden by then, so that watcher sends
                // no second request.
                pageIndex = 0;
                binding.imageSearchClear.setVisibility(View.GONE);
                getRetrofitCallForUsers(userId, "");
                binding.editSearch.setText(null);
            }
        });

        Utils.setFirebaseAnalyticsName(activityMain, "Select User chat");

        return binding.getRoot();
    }

    /*
     * Loads the user's connections page by page, optionally filtered by a search text.
     * */
    private void getRetrofitCallForUsers(int userId, String searchText) {
        // Without connectivity only a snackbar is shown and the progress bar stays hidden, so a
        // later scroll can try again.
        if (NetworkUtils.checkConnectivity(activityMain)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The user id fills both id fields of the request, alongside the current page and the
            // search text.
            PojoRequestUserFollowers pojo = new PojoRequestUserFollowers(userId, "UserConnection", userId, pageIndex, searchText);
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface().postConnectionFollowers(pojo).enqueue(new Callback<PojoConnectionFollowers>() {
                @Override
                public void onResponse(Call<PojoConnectionFollowers> call, Response<PojoConnectionFollowers> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Page 0, from the first load, a search or a clear, rebuilds both
                            // lists and installs a fresh adapter and layout manager. Later pages
                            // append to both lists and refresh the adapter.
                            if (pageIndex == 0) {
                                pojoFriendLists.clear();
                                mPojoFriendLists.clear();
                                pojoFriendLists.addAll(response.body().getFriends());
                                mPojoFriendLists.addAll(response.body().getFriends());
                                binding.recyclerUserList.setLayoutManager(new LinearLayoutManager(activityMain, LinearLayoutManager.VERTICAL, false));
                                adapterUserChat = new UserChat();
                                binding.recyclerUserList.setAdapter(adapterUserChat);
                            } else {
                                pojoFriendLists.addAll(response.body().getFriends());
                                mPojoFriendLists.addAll(response.body().getFriends());
                                adapterUserChat.notifyItemChanged(0);
                                adapterUserChat.notifyItemRangeChanged(0, pojoFriendLists.size());
                                adapterUserChat.notifyItemRangeInserted(0, pojoFriendLists.size());
                                adapterUserChat.notifyDataSetChanged();
                            }
                            // Exactly 10 rows counts as a full page, so another is requested on
                            // scroll; fewer, including 0, ends paging. Example: responses of 10,
                            // 10 and 4 rows move pageIndex from 0 to 1, then 2, then -1.
                            if (response.body().getFriends().size() == 10) {
                                pageIndex++;
                            } else {
                                pageIndex = -1;
                            }
                            // Shown when the list is still empty after this response, hidden otherwise.
                            binding.noRecordFound.setVisibility(pojoFriendLists.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // A non-Success status shows the server's message and the empty-state
                            // view but leaves pageIndex unchanged.
                            Utils.showSnackBar(binding.getRoot(), response.body().getMessage());
                            binding.noRecordFound.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Utils.showSnackBar(binding.getRoot(), getString(R.string.msg_server));
                        binding.noRecordFound.setVisibility(View.VISIBLE);
                    }
                    // Hiding the bar here, on every response path, lets the scroll listener start
                    // the next load.
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<PojoConnectionFollowers> call, Throwable t) {
                    Utils.showSnackBar(binding.getRoot(), getString(R.string.msg_server));
                    binding.progressBar.setVisibility(View.GONE);
                    binding.noRecordFound.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Utils.showSnackBar(binding.getRoot(), getString(R.string.internet_connection_msg));
        }
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }

    /**
     * Binds rows straight from the fragment's pojoFriendLists and changes the fragment's lists and
     * searchFlag when filtering.
     */
    private class UserChat extends RecyclerView.Adapter<UserChat.ViewHolderUserChat> {

        @NonNull
        @Override
        public ViewHolderUserChat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RowChatUsersBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_chat_users, parent, false);
            return new ViewHolderUserChat(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull UserChat.ViewHolderUserChat holder, final int position) {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder)
                    .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
            // Glide is bound to the fragment's root view rather than the row. It crops the picture
            // to a circle and shows the placeholder while loading or on error.
            Glide.with(binding.getRoot()).load(pojoFriendLists.get(position).getProfilePic()).apply(options)
                    .apply(RequestOptions.circleCropTransform()).into(holder.binding.imgProfilePic);
            holder.binding.txtName.setText(pojoFriendLists.get(position).getDisplayName());
            holder.binding.txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Pops this screen, then pushes a chat screen set up with the chosen row's
                    // name, picture and user id, read at the position captured when the row was
                    // bound.
                    FragmentChat fr = new FragmentChat();
                    fr.setAttach(pojoFriendLists.get(position).getDisplayName(), pojoFriendLists.get(position).getProfilePic()
                            , pojoFriendLists.get(position).getUserId());
                    activityMain.onBackPressed();
                    activityMain.pushFragmentAndAddToBackStack(fr);
                }
            });
            holder.binding.imgProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picture full screen, passing its URL and a share flag as extras.
                    Intent intent = new Intent(activityMain, ActivityImageView.class);
                    intent.putExtra("ImageURL", pojoFriendLists.get(position).getProfilePic());
                    intent.putExtra("ShareFlaG", true);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pojoFriendLists.size();
        }

        /**
         * Keeps rows whose display name contains the text, ignoring case; for example, "an" keeps
         * "Anna" and "Dan". Non-empty text points pojoFriendLists at a new list, and empty text
         * copies every loaded row back and clears searchFlag.
         */
        void filter(String text) {
            searchFlag = true;
            if (text.length() != 0) {
                List<PojoConnectionFollowers.PojoFriendList> filteredList = new ArrayList<>();
                for (PojoConnectionFollowers.PojoFriendList pojoFriendList : mPojoFriendLists) {
                    if (pojoFriendList.getDisplayName().toLowerCase().contains(text.toLowerCase()))
                        filteredList.add(pojoFriendList);
                }
                pojoFriendLists = filteredList;
            } else {
                pojoFriendLists.clear();
                pojoFriendLists.addAll(mPojoFriendLists);
                searchFlag = false;
            }
            notifyDataSetChanged();
        }

        class ViewHolderUserChat extends RecyclerView.ViewHolder {
            private RowChatUsersBinding binding;

            ViewHolderUserChat(RowChatUsersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
