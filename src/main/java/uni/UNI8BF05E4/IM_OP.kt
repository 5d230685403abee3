/*
 * Holds numeric operation codes for instant messaging, grouped by thousands: 1000s are connection
 * and auth, 2000s heartbeat, 3000s messages, 4000s read receipts, 5000s sync, 6000s conversations,
 * 7000 meeting, 8000 contacts and 9000s kick and error.
 */
package uni.UNI8BF05E4

open class IM_OP {
    companion object {
        /**
         * A reply code is its request code plus one: CONNECT 1000 gets CONNECT_ACK 1001,
         * AUTH_REFRESH 1003 gets 1004 and PING 2000 gets PONG 2001.
         */
        var CONNECT: Number = 1000
        var CONNECT_ACK: Number = 1001
        var CONNECT_REJECT: Number = 1002
        var AUTH_REFRESH: Number = 1003
        var AUTH_REFRESH_ACK: Number = 1004
        var PING: Number = 2000
        var PONG: Number = 2001
        /**
         * MSG_SEND 3000 and MSG_RECV 3002 each have their acknowledgement at the next number.
         */
        var MSG_SEND: Number = 3000
        var MSG_SEND_ACK: Number = 3001
        var MSG_RECV: Number = 3002
        var MSG_RECV_ACK: Number = 3003
        var MSG_REVOKE: Number = 3004
        var MSG_EDIT: Number = 3005
        var MSG_AGENT_STATUS: Number = 3006
        var MSG_CUSTOM_EVENT: Number = 3007
        var MSG_REACTION: Number = 3008
        var READ_REPORT: Number = 4000
        var READ_NOTIFY: Number = 4001
        var READ_NOTIFY_AGG: Number = 4002
        var SYNC_REQ: Number = 5000
        var SYNC_RESP: Number = 5001
        var CONV_UPDATE: Number = 6000
        var CONV_UNREAD: Number = 6001
        var MEETING_SIGNAL: Number = 7000
        var CONTACT_UPDATE: Number = 8000
        var KICK: Number = 9000
        var ERROR: Number = 9001
    }
}
