package com.melvimex.octopod.backend;

/**
 * The backend stand-in's answers to the calls about settings, interests, PIN and OctoCash.
 */
class SettingsCalls {

    SettingsCalls(BackendServer server) {
    }
}
