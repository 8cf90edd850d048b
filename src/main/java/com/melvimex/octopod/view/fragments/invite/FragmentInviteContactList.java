/*
 * Lists the device's contacts with phone numbers so the user can invite them with their referral
 * code. On creation it reads the stored user's id and referral code. It then checks the contacts
 * permission, asking through a dialog and the system request before any query runs. Each query,
 * either all phone rows or only rows whose display name matches the search text, is stored in the
 * shared phones field and read by a LoadContact task. That task builds one entry per name in the
 * background, then on the main thread reorders the entries and installs a new adapter. A search
 * runs from the search icon or on submit, and clearing the text reloads the full list.
 */
package com.melvimex.octopod.view.fragments.invite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.bean.InviteContacts;
import com.melvimex.octopod.databinding.FragmentInviteContactListBinding;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.view.adapter.AdapterContactInvite;
import com.melvimex.octopod.view.fragments.search.FragmentAllSearch;

import java.util.ArrayList;
import java.util.List;

public class FragmentInviteContactList extends BaseFragment {

    /**
     * The single ? is bound to selectionSearchArgs, which wraps the trimmed query in % wildcards,
     * so "ann" becomes "%ann%" and matches any name containing it.
     */
    @SuppressLint("InlinedApi")
    private static final String SELECTION = ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?";

    public MyApplication mApplication;
    /**
     * Cursor handed from the query methods to LoadContact. Each query method starts one task right
     * after setting it, and that task reads and closes it.
     */
    Cursor phones;
    private String searchString;
    /**
     * Name of the previous row during a load, used to drop later rows with the same name. It is
     * reset to empty at the start of each load.
     */
    String lastPhoneName;
    LinearLayoutManager layoutManager;
    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    ArrayList<InviteContacts> selectUsers;
    AdapterContactInvite adapter;
    FragmentInviteContactListBinding mBinding;
    private String[] selectionSearchArgs;
    /**
     * If no stored user info exists, this stays 0 and referralCode stays null. referralCode is
     * passed to every adapter built in onPostExecute.
     */
    int userId;
    String referralCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_contact_list, container, false);
        setTitle("Invite your Contact");

        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
            referralCode = beanUserInfo.getProfileReferralCode();
        }
        layoutManager = new LinearLayoutManager(activityMain, LinearLayoutManager.VERTICAL, false);
        mBinding.rcvContactList.setHasFixedSize(true);
        mBinding.rcvContactList.setLayoutManager(layoutManager);
        selectUsers = new ArrayList<>();
        // Either loads at once or shows the permission dialog, so the list stays empty until a
        // load finishes.
        showContacts();

        mBinding.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only query does nothing and leaves the current list as it
                // is.
                if (!TextUtils.isEmpty(mBinding.edtSearch.getQuery().toString().trim())) {
                    searchString = mBinding.edtSearch.getQuery().toString().trim();
                    selectionSearchArgs = new String[] {"%" + searchString + "%"};
                    searchContact();
                    FragmentAllSearch.hideSoftKeyboard(activityMain);
                }
            }
        });

        mBinding.edtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query.trim())) {
                    searchString = mBinding.edtSearch.getQuery().toString().trim();
                    selectionSearchArgs = new String[] {"%" + searchString + "%"};
                    searchContact();
                    FragmentAllSearch.hideSoftKeyboard(activityMain);
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an empty field reloads everything. Typing text does not filter until it is
                // submitted.
                if (newText.length() == 0) {
                    getAllContacts();
                }
                return false;
            }
        });

        return mBinding.getRoot();
    }

    /**
     * Requires selectionSearchArgs to be set first. The query itself runs on the calling thread;
     * only reading the rows happens in the background.
     */
    public void searchContact() {
        phones = activityMain.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, SELECTION, selectionSearchArgs, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        new LoadContact().execute();
    }

    /**
     * Same as searchContact but with no selection, so every phone row is returned, sorted by
     * display name.
     */
    public void getAllContacts() {
        phones = activityMain.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        new LoadContact().execute();
    }

    /**
     * Reads phones into selectUsers off the main thread, then builds the display order and the
     * adapter in onPostExecute, which runs on the main thread.
     */
    class LoadContact extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // When the cursor is null, selectUsers keeps its previous contents and onPostExecute
            // shows that list again.
            if (phones != null) {
                Log.e("count", "" + phones.getCount());
                phones.getCount();
                // Each load fills a new list: the one the shown adapter holds is not touched from
                // this thread.
                selectUsers = new ArrayList<>();
                lastPhoneName = "";
                while (phones.moveToNext()) {
                    String id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.Photo.CONTACT_ID));//Here contact ID is gotten
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));//Here display name is gotten
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Rows are sorted by name, so only the first number of each contact is kept
                    if (!name.equalsIgnoreCase(lastPhoneName)) {
                        lastPhoneName = name;
                        InviteContacts inviteContacts = new InviteContacts();
                        inviteContacts.setName(name);
                        inviteContacts.setPhone(phoneNumber);
                        selectUsers.add(inviteContacts);
                    }
                }
                // Once closed, the cursor cannot be read again, so the next load needs a new
                // query.
                phones.close();
            } else {
                Log.e("Cursor close 1", "----------------");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            LayoutInflater inflater = (LayoutInflater) activityMain.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            int count = selectUsers.size();

            final List<InviteContacts> symbolsList = new ArrayList<InviteContacts>();
            final List<InviteContacts> notSymbolsList = new ArrayList<InviteContacts>();

            // Contacts with numeric or blank names are moved to the end of the list
            for (int i = 0; i < selectUsers.size(); i++) {
                InviteContacts contact = selectUsers.get(i);
                // The pattern accepts only digits with at most one decimal part. "12345" and
                // "3.14" move to the end, while "+123" and "Ann 2" stay in the main group. A name
                // of only spaces also moves to the end.
                if ((contact.getName().matches("\\d+(?:\\.\\d+)?")) || contact.getName().trim().length() == 0) {
                    notSymbolsList.add(contact);
                    Gson gson = new Gson();
                    Log.d("Removed Contact", gson.toJson(contact));
                } else {
                    symbolsList.add(contact);
                }
            }
            // Appending keeps the sorted order within each group.
            symbolsList.addAll(notSymbolsList);
            // selectUsers now points at the newly built list. A fresh adapter is created on every
            // load rather than updated.
            selectUsers = (ArrayList<InviteContacts>) symbolsList;
            adapter = new AdapterContactInvite(activityMain, inflater, selectUsers, referralCode);
            // A new layout manager is created here and replaces the one set in onCreateView.
            mBinding.rcvContactList.setLayoutManager(new LinearLayoutManager(activityMain.getApplicationContext()));
            mBinding.rcvContactList.setAdapter(adapter);
        }
    }

    private void showContacts() {
        // Below API 23 the permission is granted at install time, so the contacts load straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activityMain.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(activityMain)
                    .setTitle("Alert")
                    .setMessage(R.string.permission_contact_message)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The answer arrives in onRequestPermissionsResult with this request
                            // code.
                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    }).create().show();
        } else {
            getAllContacts();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial. On a grant, showContacts runs again, now passes the check and loads the
                // contacts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showContacts();
                } else {
                    Toast.makeText(activityMain, "Until you grant the permission, we canot display the names", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
