/*
 * Holds only constants and settings; nothing here runs. ChatRoom pairs CharacterMessages and
 * ReplyMessages by position, so button N sends the Nth CharacterMessages text and gets the Nth
 * ReplyMessages text back, and a pair of empty texts keeps that button hidden. The call screens
 * pass the caller index under callingText from one screen to the next, and ChatLive shows
 * GreetingMessages in declaration order. The HashKeys fields are not final, so any class can
 * reassign them at run time and every later reader sees the new value.
 */
package app.chat;

/**
 * Constants shared by the screens: the intent extra of the caller index, the player volumes, the ad
 * settings and the scripted texts of the chats.
 */
public final class EmojiUtil {

    /**
     * Intent extra key under which the caller index (0-7, the order of the contact arrays) travels
     * to the call screens.
     */
    public static final String callingText = "calling_index";

    /**
     * Start volume of every sound, and the normal volume that setLoudSpeaker(false) and
     * setMuted(false) restore. Loudspeaker is 1.0 and mute 0.
     */
    public static final float lowFactorA = 0.5f;
    public static final float lowFactorB = 0.5f;
    public static final float fullFactorA = 0.8f;
    public static final float fullFactorB = 0.8f;

    /**
     * Unlike the rest of EmojiUtil these fields are mutable statics: one assignment changes the ad
     * mode, the banner display or a key for the whole process.
     */
    public static final class HashKeys {
        /**
         * Ad mode: "admob", "facebook" or "switch" (AdMob first, Facebook when it fails).
         */
        public static String switchLabel = "switch";
        /**
         * Shows the banners.
         */
        public static boolean enabled = true;
        /**
         * Encoded keys read through KeyDecoder: consent test device, AdMob banner and
         * interstitial, Facebook banner and interstitial. They are not held in this source.
         */
        public static String keyOne = "";
        public static String keyTwo = "";
        public static String keyThree = "";
        public static String keyFour = "";
        public static String keyFive = "";
    }

    /**
     * Texts of the thirty send buttons of ChatRoom, in button order, and the closing lines of the
     * two picture exchanges. An empty text keeps its button GONE.
     */
    public static final class CharacterMessages {
        /**
         * Button 1, answered by ReplyMessages.greetFriend, the first reply; keep both lists the
         * same length and order, since a text moved here without its reply gets the wrong answer.
         */
        public static final String helloElssa = "Hello Elssa!";
        public static final String goodWellReply = "I'm good, and you?";
        public static final String askAge = "How old are you?";
        public static final String askOrigin = "Where are you from?";
        /**
         * Button 5 starts a picture exchange: its reply is ReplyMessages.ofCourse, a picture
         * follows, and askOpinion closes it.
         */
        public static final String askPhoto = "Can you send me a photo?";
        public static final String amazingReply = "Amazing!";
        public static final String askFood = "What is your favourite food?";
        public static final String askCartoon = "What is your favourite cartoon?";
        public static final String meetReply = "Nice to meet you!";
        public static final String askPicture = "Can we take a picture together?";
        public static final String pictureThanks = "Thanks for the picture!";
        public static final String askJoke = "Tell me a joke!";
        public static final String fanReply = "I'm your biggest fan!";
        public static final String askCatNoire = "Do you know Cat Noire?";
        public static final String askEducationLevel = "Do you go to school?";
        public static final String askFriendship = "Will you be my friend?";
        public static final String askFightBadGuys = "Do you fight the bad guys?";
        /**
         * Button 18, the only one whose reply bubble opens the store when tapped.
         */
        public static final String askAppLiking = "Do you like this app?";
        /**
         * Buttons 19 to 28 are empty, so only 20 of the 30 buttons show at start; giving one of
         * them a text makes it appear and needs a matching reply at the same position in
         * ReplyMessages.
         */
        public static final String emptySlotU2 = "";
        public static final String emptySlotV2 = "";
        public static final String emptySlotW2 = "";
        public static final String emptySlotX2 = "";
        public static final String emptySlotY2 = "";
        public static final String emptySlotZ2 = "";
        public static final String emptySlotA2 = "";
        public static final String emptySlotB2 = "";
        public static final String emptySlotC2 = "";
        public static final String emptySlotD2 = "";
        /**
         * Buttons 29 and 30, the last two in order.
         */
        public static final String seeYouAgain = "See you again soon!";
        public static final String conversationThanks = "Thanks for the chat!";
        /**
         * Not a button text: the line shown after the button 5 picture, about 24 seconds after the
         * tap.
         */
        public static final String askOpinion = "Do you like it?";
        public static final String memoralPhoto = "A photo to remember!";
    }

    /**
     * Replies to the send buttons, the store line of button 18 (ChatRoom appends the package name)
     * and the answers to the user's photo.
     */
    public static final class ReplyMessages {
        /**
         * Reply 1; each reply answers the button at the same position in CharacterMessages, about
         * six seconds after the tap.
         */
        public static final String greetFriend = "Hello my friend!";
        public static final String thanksFriend = "I'm well, thank you!";
        public static final String ageIntro = "I'm fifteen years old.";
        public static final String loveParis = "I live in Paris, I love it!";
        public static final String ofCourse = "Of course, wait a moment.";
        public static final String cuteReaction = "You are so cute!";
        public static final String loveDonut = "I love donuts!";
        public static final String favoriteCartoon = "My favourite cartoon is my own show!";
        public static final String happyTalk = "I'm happy to talk with you!";
        public static final String waitCamera = "Wait, I'm taking my camera.";
        public static final String youWelcome = "You're welcome!";
        public static final String jokeReply = "Why did the ladybug cross the road? To get to the other side!";
        public static final String reallyReply = "Really? Thank you!";
        public static final String unknownReply = "That's a secret!";
        public static final String schoolReply = "Yes, I go to school every day.";
        public static final String friendsForever = "Friends forever!";
        public static final String characterReply = "Yes, every day, to keep the city safe!";
        /**
         * Reply 18, the only bubble given a click listener; tapping it opens a market details view
         * for the app's own package.
         */
        public static final String rateAppReply = "Yes! Tap here to rate it: https://play.google.com/store/apps/details?id=";
        /**
         * Replies 19 to 28 stay empty to match the empty buttons.
         */
        public static final String emptySlotS = "";
        public static final String emptySlotT = "";
        public static final String emptySlotU = "";
        public static final String emptySlotV = "";
        public static final String emptySlotW = "";
        public static final String emptySlotX = "";
        public static final String emptySlotY = "";
        public static final String emptySlotZ = "";
        public static final String emptySlotA = "";
        public static final String emptySlotB = "";
        /**
         * Replies to buttons 29 and 30.
         */
        public static final String chatThanks = "See you soon, bye!";
        public static final String welcomeReply = "You're welcome, come back anytime!";
        /**
         * Not tied to a button: the answer to a photo the user takes is one of these three, shown
         * about 24 seconds after the photo arrives.
         */
        public static final String[] sampleReplies = {"Nice photo!", "You look great!", "Wow, I love it!"};
    }

    /**
     * Lines of the live chat, in the order ChatLive.scheduleMessages shows them.
     */
    public static final class GreetingMessages {
        /**
         * Shown about 24 seconds after ChatLive opens, after four opening visitor messages;
         * greetingHello follows at about 30 seconds.
         */
        public static final String liveChatIntro = "Welcome to my live chat!";
        public static final String greetingHello = "Hello everyone!";
        public static final String praiseYou = "You are awesome!";
        public static final String originIntro = "I'm from Paris.";
        public static final String loveYouMuch = "We love you so much!";
        public static final String gladToTalk = "Glad to talk with you!";
        public static final String askToys = "Do you have toys?";
        public static final String askParent = "How are your parents?";
        public static final String askSchool = "Do you like school?";
        public static final String askEducation = "What do you study?";
        public static final String askFriends = "Do you have many friends?";
        public static final String happyToSee = "Happy to see you!";
        public static final String likesMathCartoon = "I like maths and cartoons!";
        public static final String askAloneHomework = "Do you do your homework alone?";
        public static final String loveApp = "I love this app!";
        public static final String rateApp = "Please rate the app!";
    }
}
