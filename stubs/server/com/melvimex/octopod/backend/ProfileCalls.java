package com.melvimex.octopod.backend;

/**
 * The backend stand-in's answers to the calls about profiles, pages, groups, galleries, events and educations.
 */
class ProfileCalls {

    ProfileCalls(BackendServer server) {
    }
}
