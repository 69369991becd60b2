// Part of the API server stand-in.
package com.torribex.server;

import com.google.gson.*;

import java.util.*;

import static com.torribex.server.ApiServer.*;

final class RoomRoutes {
    static void register() {
    }
}
