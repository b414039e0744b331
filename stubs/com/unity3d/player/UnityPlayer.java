// Stand-in for Unity's player: prints each message to the game.
package com.unity3d.player;

public class UnityPlayer {
  /**
   * Unity delivers this call to the GameObject's method, while the stub only prints it.
   */
  public static void UnitySendMessage(String gameObject, String methodName, String message) {
    System.out.println(gameObject + "." + methodName + "(" + message + ")");
  }
}
