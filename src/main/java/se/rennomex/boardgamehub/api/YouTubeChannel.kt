/*
 * Each constant pairs a display name with the fixed channel id that identifies that channel.
 */
package se.rennomex.boardgamehub.api

/**
 * The board game channels whose latest videos the feed shows.
 */
enum class YouTubeChannel(val channelName: String, val channelId: String) {
    SHUT_UP_AND_SIT_DOWN("Shut Up & Sit Down", "UCyRhIGDUKdIOw07Pd8pHxCw"),
    THE_DICE_TOWER("The Dice Tower", "UCiwBbXQlljGjKtKhcdMliRA"),
    WATCH_IT_PLAYED("Watch It Played", "UCqGW_5A2zqCZcldEtvg3XUw")
}
