package com.melvimex.octopod.backend;

/**
 * The backend stand-in's answers to the calls about connections, followers and chat.
 */
class ConnectionCalls {

    ConnectionCalls(BackendServer server) {
    }
}
