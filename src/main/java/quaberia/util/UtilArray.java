/*
 * Static word pools and fish names for the game, plus integer tags for word categories. Every
 * array is public, static and not final, so any caller can change it for all other users.
 */
package quaberia.util;

public class UtilArray {

	/**
	 * Four fish colour names, at indices 0 to 3.
	 */
	public static String[] fisharray={"orange","pink","red","yellow"};
	/**
	 * Three entries, at indices 0 to 2.
	 */
	public static String[] enemyFish={"octopus","shark","life"};
	
	/**
	 * Short first-level nouns. Tree, Water, Month, Home and Day each appear twice, so a uniform
	 * index pick favours them, and "Mother " keeps a trailing space that exact string matches will
	 * see.
	 */
	public static String[] nounArrayLevel1 = {"Girl", "Boy", "Rat", "Cat", "Mother ", "Father", "Lion", "Book", "Ball", 
		"Pen", "Toy", "Tree", "Apple", "Bee", "Cap", "Cow", "Car", "Cup", "Doll", "Day", "Dust",
		"Fan", "Dress", "Flag", "Flower", "Hill", "Home", "Lake", "Maid", "Lock", "Owl", "Rabbit",
		"Nest", "Pear", "Hot", "Hair", "Bread", "Army", "Cave", "Cherry", "Circle", "Honey", 
		"Lamp", "Doctor", "Nurse", "Eye", "Nose", "Parent", "Sea", "Water", "Toes", "Women", "Wheel",
		"Writer", "Thread", "Volcano", "Tree", "Water", "Tank", "Month", "Fog", "Smoke", "Song", "Soap", 
		"Wood", "Month", "Ocean", "Lace", "Quilt", "Money", "Judge", "Egg", "Queen", "Meal",
		"Skate", "Summer", "Vase", "Uncle", "Wing", "Star", "Snail", "Shop", "Seed", "Rose", 
		"Room", "Rain", "Morning", "Milk", "Juice", "Horn", "Home", "Son", "Sun", "Man", 
		"Van", "Day", "Cake", "Cub", "Bed", "Truck", "Pot", "Sand", "Tail", "Teeth",
		"Muscle", "Moon", "Needle", "Nation", "Marble"};
		
	/**
	 * Mixes lower-case and capitalised entries, and Muscle also appears in the level-one array.
	 */
	public static String[] nounArrayLevel2 = {"hatefulness", "family", "committee", "corporation", "faculty", "school", 
		"politeness", "indigestion", "furniture", "weapons", "soldiers", "geese", "calculator", "squirrel", 
		"stranger", "calendar", "caption", "education","faucet", "toothbrush", "weather", "turkey", "wilderness",
		"vegetable","feather","passenger","pickle","picture","plantation","temper","territory",
		"texture","visitor","thread","voyage","Assignment","Cleanliness","Philosopher",
		"Terrible","Afraid","Kindness","Loyalty","Sickness","Childhood","Laughter",
		"Musicians","Hydrogen","Russia","Disease","Microphone","Garage","Vulture",
		"Earthquake","Governor","Rainstorm","Scarecrow","Destruction","Development",
		"Existence","Appliance","Amusement","Expansion","Ground","Government","Invention",
		"Insurance","Impulse","Friction","Organization","Ornament","Oatmeal","Muscle",
		"Pollution","Representative","Rhythm","Plough","Quarter","Quicksand","Reward",
		"Suggestion","Vacation","Structure","Substance","Tendency","Treatment"};
		

	
	
	/**
	 * Eighteen entries: Watch is listed twice, and Mother again carries a trailing space.
	 */
	public static String[] verbArray = {"Pencil", "Girl", "Boy", "Rat", "Cat", "Mother ", "Father", "Mobile", "Watch", "Computer",
		"Watch", "Sachin", "Cup","Ball","Bat","Packet","Office","Home"};
		
	/**
	 * Several words repeat, such as More, Read, For and About, and kindly and she start with a
	 * lower-case letter.
	 */
	public static String[] otherWord = {"Play","Read","On","Sit","This","That","We","They","Angry","Give","Try","Left","Put",
		"You","Myself","About","But","And","Help","Them","Bring","Too","More","Less","Up",
		"Below","Learn","Such","Does","Did","For","Explain","Will","Could","Can","Their",
		"For","Must","Might","On","In","See","Should","Sing","Both","The","While","What",
		"Where","Has","Have","Than","Then","With","By","Not","Yes", "Reach","Read", 
		"Fly", "From", "How","More", "Know", "Use", "About", "kindly", "she", "Show",
		"Like", "Were","Are","More", "Gone", "Write", "Read", "Surely", "Used", "Said", 
		"Run", "Why"};
	
	

	
	/**
	 * Category codes 0 to 3 must stay distinct so that each tag names exactly one category.
	 */
	public static final int KILLER_TAG = 0;
	public static final int NOUN_TAG = 1;
	public static final int VERB_TAG = 2;
	public static final int OTHER_WORDS_TAG = 3;
}
