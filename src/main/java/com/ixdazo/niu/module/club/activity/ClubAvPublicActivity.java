package com.ixdazo.niu.module.club.activity;

/**
 * Public club room (club_type 1). It runs the same room as ClubAvActivity: chat, gifts, notice,
 * members and ranking.
 */
public class ClubAvPublicActivity extends ClubAvActivity {
}
