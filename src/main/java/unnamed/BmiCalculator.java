/*
 * Computes body mass index from imperial or metric inputs and maps a BMI value to a named band.
 */
package unnamed;

public class BmiCalculator {


	public float calculateBmiImperial(float feet, float inch, float weightInLBS){
		
		// Height becomes total inches before the metre conversion, so 5 ft 10 in gives 70 inches,
		// or 1.778 m.
		float totalHeight = (feet*12) + (inch);
		
		float totalHeightInMeters = totalHeight * 0.0254f;
		
		float converetdWeight = weightInLBS * 0.453592f;
		
		float bmi = converetdWeight / (totalHeightInMeters*totalHeightInMeters);
		
		return bmi;
		
	}
	
	public float calculateBmi(Float height, Float weight){
		
		// The 0.01 factor turns centimetres into metres: a height of 180 gives 1.8, so a weight of
		// 81 yields 81 / 3.24 = 25.0.
		float h = height*0.01f;
		
		float bmi = weight / (h*h);
		
		return bmi;
		
	}
	
	public String getBmiCategory(float bmi){
		
		// Bands are tested in ascending order. A NaN, such as from zero weight over zero height,
		// fails every comparison and reaches the final fallback.
		if(bmi <=16)
			return "Severe Thinness";
		
		if(bmi > 16 && bmi < 17)
			return "Moderate Thinness";
		
		if(bmi >= 17 && bmi < 18.5)
			return "Mild Thinness";
		
		if(bmi >= 18.5 && bmi < 25)
			return "Normal";
		
		if(bmi >= 25 && bmi < 30)
			return "OverWeight";
		
		if(bmi >= 30 && bmi < 35)
			return "Obese Class I";
		
		if(bmi >= 35 && bmi < 40)
			return "Obese Class II";
		
		if(bmi >= 40)
			return "Obese Class III";
		
		return "No Category Found";
	}
	
}
