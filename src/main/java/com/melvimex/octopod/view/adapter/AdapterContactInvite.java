/*
 * Shows one row per contact from the caller's list, with name and phone. Each row's invite text
 * opens a messaging app addressed to that phone. The message body is made from the invite string
 * and the referral code given at construction.
 */
package com.melvimex.octopod.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.bean.InviteContacts;

import java.util.ArrayList;

/**
 * Lists phone contacts, each with its name, number and an invite that sends an SMS with the
 * invite text and the user's referral code to that number.
 */
public class AdapterContactInvite extends RecyclerView.Adapter<AdapterContactInvite.ContactHolder> {

    /**
     * Used both to read the invite string and to start the messaging activity.
     */
    private final Context mContext;
    /**
     * Supplied by the caller instead of being taken from the parent view.
     */
    private final LayoutInflater mInflater;
    private final ArrayList<InviteContacts> mContacts;
    private final String mReferralCode;

    public AdapterContactInvite(Context context, LayoutInflater inflater, ArrayList<InviteContacts> contacts, String referralCode) {
        mContext = context;
        mInflater = inflater;
        mContacts = contacts;
        mReferralCode = referralCode;
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactHolder(mInflater.inflate(R.layout.row_contact_invite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder, int position) {
        InviteContacts contact = mContacts.get(position);
        holder.txtContactName.setText(contact.getName());
        holder.txtContactPhone.setText(contact.getPhone());
        // The listener is replaced on every bind and captures this row's contact, so a recycled
        // row invites its current contact.
        holder.txtInvite.setOnClickListener(v -> {
            // A SENDTO intent with an smsto: URI is answered by messaging apps, addressed to that
            // number.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getPhone()));
            // The code is appended with nothing between, so any space must come from the end of
            // the invite string.
            intent.putExtra("sms_body", mContext.getString(R.string.txt_invite_message_referral) + mReferralCode);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final TextView txtContactName;
        final TextView txtContactPhone;
        final TextView txtInvite;

        ContactHolder(View itemView) {
            super(itemView);
            txtContactName = itemView.findViewById(R.id.txtContactName);
            txtContactPhone = itemView.findViewById(R.id.txtContactPhone);
            txtInvite = itemView.findViewById(R.id.txtInvite);
        }
    }
}
