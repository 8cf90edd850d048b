package com.melvimex.octopod.backend;

/**
 * The backend stand-in's answers to the calls about feeds, likes, comments and search.
 */
class FeedCalls {

    FeedCalls(BackendServer server) {
    }
}
