// Stand-in for a Play Games real-time room: pairs two game processes on this machine through a
// loopback port (the first to join listens, the second connects) and relays every message both ways.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;
import java.io.*;
import java.net.*;
import java.util.ArrayList;

public class Room {
  private final int port;
  private final String name;
  private final RoomCallbacks callbacks;
  private Socket socket;
  private DataOutputStream out;
  private boolean joined;

  public Room(int port, String name, RoomCallbacks callbacks) {
    this.port = port;
    this.name = name;
    this.callbacks = callbacks;
  }

  public synchronized void join() {
    if (joined) return;
    joined = true;
    Thread t = new Thread(this::play, "room");
    t.setDaemon(true);
    t.start();
  }

  private Socket pair() throws IOException {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    while (true) {
      try {
        return new Socket(loopback, port);
      } catch (ConnectException noHost) {
        try (ServerSocket server = new ServerSocket(port, 1, loopback)) {
          return server.accept();
        } catch (BindException taken) {
          // The other process started listening in between: connect again.
        }
      }
    }
  }

  private void play() {
    try {
      callbacks.onRoomJoined();
      Socket s = pair();
      DataInputStream in;
      synchronized (this) {
        socket = s;
        out = new DataOutputStream(s.getOutputStream());
        out.writeUTF(name);
        out.flush();
        in = new DataInputStream(s.getInputStream());
      }
      String other = in.readUTF();
      ArrayList<Participant> participants = new ArrayList<>();
      participants.add(() -> name);
      participants.add(() -> other);
      callbacks.onParticipants(participants);
      callbacks.onRoomConnected();
      while (true) {
        byte[] data = new byte[in.readUnsignedShort()];
        in.readFully(data);
        callbacks.onMessage(data);
      }
    } catch (IOException ended) {
      leave();
      callbacks.onRoomLeft();
    }
  }

  /**
   * The reliable flag is ignored in this stub: every message goes in order over one TCP stream,
   * unlike Play Games, where unreliable messages may be lost or reordered.
   */
  public synchronized void send(byte[] data, boolean reliable) {
    if (out == null) return;
    try {
      out.writeShort(data.length);
      out.write(data);
      out.flush();
    } catch (IOException e) {
      leave();
    }
  }

  public synchronized void leave() {
    try {
      if (socket != null) socket.close();
    } catch (IOException ignored) {
    }
    socket = null;
    out = null;
    joined = false;
  }
}
